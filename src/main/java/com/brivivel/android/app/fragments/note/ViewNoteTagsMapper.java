package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.c.f_2 that captures a query string and applies it to each List it receives.
 */
final class ViewNoteTagsMapper implements rx.c.f_2 {

    private final String query;

    private ViewNoteTagsMapper(String str) {
        this.query = str;
    }

    public static rx.c.f_2 create(String str) {
        return new ViewNoteTagsMapper(str);
    }

    @Override
    public Object call(Object obj) {
        return ViewNoteFragment._lambda$onViewCreated$1(this.query, (List) obj);
    }
}
