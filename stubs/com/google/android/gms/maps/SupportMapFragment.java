// Stand-in for Google Play Services maps (com.google.android.gms:play-services-maps of this era is
// not served by any registry). A plain view or state holder: it draws no map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A fragment holding a MapView. */
public class SupportMapFragment extends Fragment {

    private MapView mapView;
    private OnMapReadyCallback pending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        mapView.onCreate(savedInstanceState);
        if (pending != null) {
            mapView.getMapAsync(pending);
            pending = null;
        }
        return mapView;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView != null) {
            mapView.getMapAsync(callback);
        } else {
            // Only the last early callback is kept; Google Maps keeps each one.
            pending = callback;
        }
    }
}
