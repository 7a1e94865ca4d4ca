package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * rx.c.f_2 that checks each NoteBriefcase against the query captured when it was created.
 */
final class ViewNoteNoteFilter implements rx.c.f_2 {

    private final String query;

    private ViewNoteNoteFilter(String str) {
        this.query = str;
    }

    public static rx.c.f_2 create(String str) {
        return new ViewNoteNoteFilter(str);
    }

    @Override
    public Object call(Object obj) {
        return ViewNoteFragment._lambda$null$0(this.query, (NoteBriefcase) obj);
    }
}
