package com.brivivel.android.app.fragments.note;

import android.content.Context;

import java.util.List;

/**
 * rx.functions.Func1 holding a Context alongside the fragment, which keeps the Context reachable for as long
 * as this mapper lives.
 */
final class AddTagSearchResultsMapper implements rx.functions.Func1 {

    private final AddTagFragment fragment;
    private final Context context;

    private AddTagSearchResultsMapper(AddTagFragment addTagFragment, Context context) {
        this.fragment = addTagFragment;
        this.context = context;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment, Context context) {
        return new AddTagSearchResultsMapper(addTagFragment, context);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.eventsSection(this.context, (List) obj);
    }
}
