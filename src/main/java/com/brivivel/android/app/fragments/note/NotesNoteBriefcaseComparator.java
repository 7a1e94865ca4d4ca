package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Stateless rx.functions.Func2, so one shared instance is reused; both arguments must be NoteBriefcase or
 * the cast fails.
 */
final class NotesNoteBriefcaseComparator implements rx.functions.Func2 {

    private static final NotesNoteBriefcaseComparator instance = new NotesNoteBriefcaseComparator();

    private NotesNoteBriefcaseComparator() {
    }

    public static rx.functions.Func2 create() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return NotesFragment.compareByTimestamp().call((NoteBriefcase) obj, (NoteBriefcase) obj2);
    }
}
