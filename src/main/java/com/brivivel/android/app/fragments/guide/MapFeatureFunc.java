/*
 * Shared stateless Func1 that maps each MapFeature to the result of the static
 * MapFragment.getPlaces.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.guide.MapFeature;


import rx.functions.Func1;

final class MapFeatureFunc implements Func1 {
    /**
     * One instance is enough because the function holds no state.
     */
    private static final MapFeatureFunc instance = new MapFeatureFunc();

    private MapFeatureFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0) {
        return MapFragment.getPlaces((MapFeature) arg0);
    }
}
