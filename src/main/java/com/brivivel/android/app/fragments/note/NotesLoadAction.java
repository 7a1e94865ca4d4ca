package com.brivivel.android.app.fragments.note;

/**
 * rx.functions.Action1 that casts its argument to rx.Notification and passes it to hideRefreshing.
 */
final class NotesLoadAction implements rx.functions.Action1 {

    private final NotesFragment fragment;

    private NotesLoadAction(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.functions.Action1 create(NotesFragment notesFragment) {
        return new NotesLoadAction(notesFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.hideRefreshing((rx.Notification) obj);
    }
}
