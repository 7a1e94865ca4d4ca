package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * rx.c.f_2 that casts its input to NoteBriefcase; any other type throws ClassCastException before
 * the fragment is reached.
 */
final class NotesNoteBriefcaseFunction implements rx.c.f_2 {

    private final NotesFragment fragment;

    private NotesNoteBriefcaseFunction(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.c.f_2 create(NotesFragment notesFragment) {
        return new NotesNoteBriefcaseFunction(notesFragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment._lambda$null$3((NoteBriefcase) obj);
    }
}
