package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Stateless rx.functions.Func1 shared as a single instance; its input must be a NoteBriefcase.
 */
final class NotesNoteBriefcaseFunction2 implements rx.functions.Func1 {

    private static final NotesNoteBriefcaseFunction2 instance = new NotesNoteBriefcaseFunction2();

    private NotesNoteBriefcaseFunction2() {
    }

    public static rx.functions.Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.isNotHidden().call((NoteBriefcase) obj);
    }
}
