/*
 * Rx mapping function that turns an emitted List into tag items by calling
 * AddTagFragment.buildTagItems with the Context captured when it was created.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import java.util.List;

import rx.functions.Func1;

final /* synthetic */ class TagListMapper9 implements Func1 {
    private final AddTagFragment fragment;
    private final Context context;

    private TagListMapper9(AddTagFragment addTagFragment, Context context) {
        this.fragment = addTagFragment;
        this.context = context;
    }

    public static Func1 create(AddTagFragment addTagFragment, Context context) {
        return new TagListMapper9(addTagFragment, context);
    }

    @Override
    public Object call(Object obj) {
        // The unchecked cast makes a non-List value fail with ClassCastException, while null is
        // passed through to the builder.
        return this.fragment.buildTagItems(this.context, (List) obj);
    }
}
