/*
 * Marker click listener bound to a MapFragment, a list of places and a KeenHelper; the fragment's
 * findPlaceByMarker resolves each click from those three values and the clicked marker.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.keen.KeenHelper;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

final class MapMarkerClickFilter implements OnMarkerClickListener {
    private final MapFragment fragment;
    /**
     * The list captured at creation is the one searched on every click.
     */
    private final List places;
    private final KeenHelper keenHelper;

    private MapMarkerClickFilter(MapFragment fragment, List places, KeenHelper keenHelper) {
        this.fragment = fragment;
        this.places = places;
        this.keenHelper = keenHelper;
    }

    public static OnMarkerClickListener create(MapFragment fragment, List places, KeenHelper keenHelper) {
        return new MapMarkerClickFilter(fragment, places, keenHelper);
    }

    @Override
    public boolean onMarkerClick(Marker arg0) {
        // The returned boolean follows the GoogleMap.OnMarkerClickListener contract: true consumes
        // the event and skips the default marker behaviour, and false lets that behaviour run.
        return fragment.findPlaceByMarker(places, keenHelper, arg0);
    }
}
