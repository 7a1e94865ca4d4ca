package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * Stateless rx.functions.Func1 shared as one instance; its input must be a Feature.
 */
final class AddTagFeatureFunction implements rx.functions.Func1 {

    private static final AddTagFeatureFunction instance = new AddTagFeatureFunction();

    private AddTagFeatureFunction() {
    }

    public static rx.functions.Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AddTagFragment.featureName((Feature) obj);
    }
}
