package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * Stateless rx.c.g_2, so one shared instance is reused; both arguments must be NoteBriefcase or
 * the cast fails.
 */
final class NotesNoteBriefcaseComparator implements rx.c.g_2 {

    private static final NotesNoteBriefcaseComparator instance = new NotesNoteBriefcaseComparator();

    private NotesNoteBriefcaseComparator() {
    }

    public static rx.c.g_2 create() {
        return instance;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return NotesFragment._lambda$null$4((NoteBriefcase) obj, (NoteBriefcase) obj2);
    }
}
