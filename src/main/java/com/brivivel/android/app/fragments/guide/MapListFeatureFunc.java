/*
 * Shared stateless Func1 that maps each MapFeature through the static MapListFragment.getPlaces.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.guide.MapFeature;


import rx.functions.Func1;

final class MapListFeatureFunc implements Func1 {
    /**
     * Created once when the class loads and returned by every getInstance call.
     */
    private static final MapListFeatureFunc instance = new MapListFeatureFunc();

    private MapListFeatureFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0) {
        return MapListFragment.getPlaces((MapFeature) arg0);
    }
}
