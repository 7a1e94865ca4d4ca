package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * rx.functions.Func1 that casts its input to NoteBriefcase; any other type throws ClassCastException before
 * the fragment is reached.
 */
final class NotesNoteBriefcaseFunction implements rx.functions.Func1 {

    private final NotesFragment fragment;

    private NotesNoteBriefcaseFunction(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.functions.Func1 create(NotesFragment notesFragment) {
        return new NotesNoteBriefcaseFunction(notesFragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.matchesTaggable().call((NoteBriefcase) obj);
    }
}
