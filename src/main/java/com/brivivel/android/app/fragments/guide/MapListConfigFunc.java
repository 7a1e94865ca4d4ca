/*
 * Func1 bound to a MapListFragment that maps each AppStageConfig to the result of the fragment's
 * findMapFeature.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;


import rx.functions.Func1;

final class MapListConfigFunc implements Func1 {
    /**
     * The lookup is done by this fragment's instance method, and the function holds no other
     * state.
     */
    private final MapListFragment fragment;

    private MapListConfigFunc(MapListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(MapListFragment fragment) {
        return new MapListConfigFunc(fragment);
    }

    @Override
    public Object call(Object arg0) {
        return fragment.findMapFeature((AppStageConfig) arg0);
    }
}
