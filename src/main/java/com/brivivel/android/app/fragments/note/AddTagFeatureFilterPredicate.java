package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

/**
 * rx.functions.Func1 holding a reference to the given List, which is not copied; changes to that list are
 * seen when each Feature is tested.
 */
final class AddTagFeatureFilterPredicate implements rx.functions.Func1 {

    private final List list;

    private AddTagFeatureFilterPredicate(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 create(List list) {
        return new AddTagFeatureFilterPredicate(list);
    }

    @Override
    public Object call(Object obj) {
        return AddTagFragment.isTaggableFeature(this.list, (Feature) obj);
    }
}
