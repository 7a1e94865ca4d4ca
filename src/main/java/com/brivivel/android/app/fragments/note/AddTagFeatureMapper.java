/*
 * Wraps AddTagFragment.itemTag as an untyped RxJava Func1 for mapping searchable items inside a
 * stream; each call to create builds a new instance.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.SearchableItem;

/**
 * rx.functions.Func1 mapping each SearchableItem through AddTagFragment.itemTag.
 */
final class AddTagFeatureMapper implements rx.functions.Func1 {

    private final AddTagFragment fragment;

    private AddTagFeatureMapper(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment) {
        return new AddTagFeatureMapper(addTagFragment);
    }

    @Override
    public Object call(Object obj) {
        // An element that is not a SearchableItem fails here with ClassCastException.
        return this.fragment.itemTag((SearchableItem) obj);
    }
}
