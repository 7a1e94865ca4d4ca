/*
 * Binds a fragment, a Context and a query into an untyped RxJava Func1 so each Feature in a stream
 * is turned into sections by sectionsForFeature; all three values are fixed at creation.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * rx.functions.Func1 capturing a Context and a query at creation; each Feature is
 * passed to sectionsForFeature with both.
 */
final class AddTagFeatureContextFunction implements rx.functions.Func1 {

    private final AddTagFragment fragment;
    /**
     * The Context stays reachable for as long as this function is held by a stream.
     */
    private final Context context;
    private final String query;

    private AddTagFeatureContextFunction(AddTagFragment addTagFragment, Context context, String str) {
        this.fragment = addTagFragment;
        this.context = context;
        this.query = str;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment, Context context, String str) {
        return new AddTagFeatureContextFunction(addTagFragment, context, str);
    }

    @Override
    public Object call(Object obj) {
        // Arguments go in the order context, query, then the Feature cast from the element; a
        // non-Feature element throws ClassCastException.
        return this.fragment.sectionsForFeature(this.context, this.query, (Feature) obj);
    }
}
