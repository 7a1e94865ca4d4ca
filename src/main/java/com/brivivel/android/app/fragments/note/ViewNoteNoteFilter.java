package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * rx.functions.Func1 that checks each NoteBriefcase against the query captured when it was created.
 */
final class ViewNoteNoteFilter implements rx.functions.Func1 {

    private final String query;

    private ViewNoteNoteFilter(String str) {
        this.query = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new ViewNoteNoteFilter(str);
    }

    @Override
    public Object call(Object obj) {
        return ViewNoteFragment.isNoteWithId(this.query, (NoteBriefcase) obj);
    }
}
