/*
 * Action1 bound to a MapFiltersFragment that passes each emitted Group to the fragment's
 * onGroupClick.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Group;


import rx.functions.Action1;

final class MapGroupClickAction implements Action1 {
    private final MapFiltersFragment fragment;

    private MapGroupClickAction(MapFiltersFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MapFiltersFragment fragment) {
        return new MapGroupClickAction(fragment);
    }

    @Override
    public void call(Object arg0) {
        // An element that is not a Group makes the cast throw ClassCastException.
        fragment.onGroupClick((Group) arg0);
    }
}
