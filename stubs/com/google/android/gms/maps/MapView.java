// Stand-in for Google Play Services maps (com.google.android.gms:play-services-maps of this era is
// not served by any registry). A plain view or state holder: it draws no map.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain view holding one GoogleMap; getMapAsync answers once onCreate has run. */
public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    /**
     * These lifecycle calls do nothing here, unlike Google Maps.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (created) {
            callback.onMapReady(map);
        } else {
            post(() -> callback.onMapReady(map));
        }
    }
}
