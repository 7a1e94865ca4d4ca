/*
 * Action1 bound to a MapFragment and a KeenHelper; each emitted Pair is passed, along with the
 * helper, to showPlacesOnMap.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

import com.brivivel.android.app.keen.KeenHelper;


import rx.functions.Action1;

final class MapKeenLogAction implements Action1 {
    private final MapFragment fragment;
    /**
     * Fixed at creation and handed to the fragment on every call.
     */
    private final KeenHelper keenHelper;

    private MapKeenLogAction(MapFragment fragment, KeenHelper keenHelper) {
        this.fragment = fragment;
        this.keenHelper = keenHelper;
    }

    public static Action1 create(MapFragment fragment, KeenHelper keenHelper) {
        return new MapKeenLogAction(fragment, keenHelper);
    }

    @Override
    public void call(Object arg0) {
        // The raw Pair cast does not check its element types.
        fragment.showPlacesOnMap(keenHelper, (Pair) arg0);
    }
}
