/*
 * Func1 bound to a MapFragment that maps each AppStageConfig to the result of the fragment's
 * findMapFeature.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;


import rx.functions.Func1;

final class MapStageConfigFunc implements Func1 {
    private final MapFragment fragment;

    private MapStageConfigFunc(MapFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(MapFragment fragment) {
        return new MapStageConfigFunc(fragment);
    }

    @Override
    public Object call(Object arg0) {
        // An element that is not an AppStageConfig makes the cast throw ClassCastException.
        return fragment.findMapFeature((AppStageConfig) arg0);
    }
}
