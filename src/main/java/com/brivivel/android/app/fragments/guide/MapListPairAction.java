/*
 * Action1 bound to a MapListFragment that hands each emitted Pair to updatePlaces.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;


import rx.functions.Action1;

final class MapListPairAction implements Action1 {
    private final MapListFragment fragment;

    private MapListPairAction(MapListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MapListFragment fragment) {
        return new MapListPairAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // An element that is not a Pair makes the cast throw ClassCastException instead of
        // reaching the fragment.
        fragment.updatePlaces((Pair) arg0);
    }
}
