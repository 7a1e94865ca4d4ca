package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.functions.Func1 that captures a query string and applies it to each List it receives.
 */
final class ViewNoteTagsMapper implements rx.functions.Func1 {

    private final String query;

    private ViewNoteTagsMapper(String str) {
        this.query = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new ViewNoteTagsMapper(str);
    }

    @Override
    public Object call(Object obj) {
        return ViewNoteFragment.findNoteBriefcases(this.query, (List) obj);
    }
}
