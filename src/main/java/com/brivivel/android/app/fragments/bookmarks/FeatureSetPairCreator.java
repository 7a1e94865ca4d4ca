/*
 * Stateless Func2 that joins a Feature and a Set into an android.util.Pair, Feature first;
 * getInstance returns one shared instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.Set;

import rx.functions.Func2;

final class FeatureSetPairCreator implements Func2 {
    private static final FeatureSetPairCreator INSTANCE = new FeatureSetPairCreator();

    private FeatureSetPairCreator() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // An argument of the wrong type throws ClassCastException.
        return Pair.create((Feature) obj, (Set) obj2);
    }
}
