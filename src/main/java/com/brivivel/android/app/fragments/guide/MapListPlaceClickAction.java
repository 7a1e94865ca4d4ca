/*
 * Action1 bound to a MapListFragment that forwards each emitted Place to onPlaceClick.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Place;


import rx.functions.Action1;

final class MapListPlaceClickAction implements Action1 {
    private final MapListFragment fragment;

    private MapListPlaceClickAction(MapListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MapListFragment fragment) {
        return new MapListPlaceClickAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // An element that is not a Place makes the cast throw ClassCastException before the
        // fragment is reached.
        fragment.onPlaceClick((Place) arg0);
    }
}
