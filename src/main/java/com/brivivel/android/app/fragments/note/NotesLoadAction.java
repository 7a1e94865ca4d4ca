package com.brivivel.android.app.fragments.note;

/**
 * rx.c.b_2 that casts its argument to rx.a_2 and passes it to _lambda$null$0.
 */
final class NotesLoadAction implements rx.c.b_2 {

    private final NotesFragment fragment;

    private NotesLoadAction(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.c.b_2 create(NotesFragment notesFragment) {
        return new NotesLoadAction(notesFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$null$0((rx.a_2) obj);
    }
}
