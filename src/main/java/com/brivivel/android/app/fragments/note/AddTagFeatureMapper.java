package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.SearchableItem;

/**
 * rx.c.f_2 mapping each SearchableItem through AddTagFragment._lambda$getAdaptersForFeature$34.
 */
final class AddTagFeatureMapper implements rx.c.f_2 {

    private final AddTagFragment fragment;

    private AddTagFeatureMapper(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static rx.c.f_2 create(AddTagFragment addTagFragment) {
        return new AddTagFeatureMapper(addTagFragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment._lambda$getAdaptersForFeature$34((SearchableItem) obj);
    }
}
