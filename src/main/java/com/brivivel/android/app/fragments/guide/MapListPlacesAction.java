/*
 * Action1 bound to a MapListFragment that passes each emitted List to updatePlaceGroups.
 */
package com.brivivel.android.app.fragments.guide;

import java.util.List;

import rx.functions.Action1;

final class MapListPlacesAction implements Action1 {
    private final MapListFragment fragment;

    private MapListPlacesAction(MapListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MapListFragment fragment) {
        return new MapListPlacesAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // The raw List cast does not check element types.
        fragment.updatePlaceGroups((List) arg0);
    }
}
