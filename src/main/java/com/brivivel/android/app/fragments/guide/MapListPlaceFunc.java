/*
 * Func1 bound to a MapListFragment that maps each Place to the result of the fragment's
 * getPlaceGroup.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Place;


import rx.functions.Func1;

final class MapListPlaceFunc implements Func1 {
    private final MapListFragment fragment;

    private MapListPlaceFunc(MapListFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(MapListFragment fragment) {
        return new MapListPlaceFunc(fragment);
    }

    @Override
    public Object call(Object arg0) {
        // This calls an instance method, so the mapping depends on the bound fragment.
        return fragment.getPlaceGroup((Place) arg0);
    }
}
