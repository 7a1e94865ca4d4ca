package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.keen.KeenHelper;
import com.google.android.gms.maps.d_2;
import com.google.android.gms.maps.model.e_2;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Marker callback bound to a places list and a KeenHelper; its boolean return value comes straight
 * from the fragment handler.
 */
final class MapMarkerClickFilter implements d_2 {
    private final MapFragment fragment;
    private final List places;
    private final KeenHelper keenHelper;

    private MapMarkerClickFilter(MapFragment fragment, List places, KeenHelper keenHelper) {
        this.fragment = fragment;
        this.places = places;
        this.keenHelper = keenHelper;
    }

    public static d_2 create(MapFragment fragment, List places, KeenHelper keenHelper) {
        return new MapMarkerClickFilter(fragment, places, keenHelper);
    }

    @Override
    @LambdaForm$Hidden
    public boolean a(e_2 arg0) {
        // The handler sees the places list captured at creation, so the list must already be
        // filled when this listener is built.
        return fragment._lambda$null$2(places, keenHelper, arg0);
    }
}
