package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * Stateless rx.c.f_2 shared as one instance; its input must be a Feature.
 */
final class AddTagFeatureFunction implements rx.c.f_2 {

    private static final AddTagFeatureFunction instance = new AddTagFeatureFunction();

    private AddTagFeatureFunction() {
    }

    public static rx.c.f_2 create() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AddTagFragment._lambda$null$7((Feature) obj);
    }
}
