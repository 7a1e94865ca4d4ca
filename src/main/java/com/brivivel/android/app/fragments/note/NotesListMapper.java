package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.functions.Func1 mapping a List through NotesFragment.briefcaseNotes; the raw List cast checks
 * no element types.
 */
final class NotesListMapper implements rx.functions.Func1 {

    private final NotesFragment fragment;

    private NotesListMapper(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.functions.Func1 create(NotesFragment notesFragment) {
        return new NotesListMapper(notesFragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.briefcaseNotes((List) obj);
    }
}
