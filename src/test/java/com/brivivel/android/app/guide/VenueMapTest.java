/*
 * Drives the Venue feature from start to finish. It waits for both seeded places in the list,
 * finds the MapView by walking the window's view tree, takes its GoogleMap through getMapAsync and
 * checks the coordinates of the two markers. It then invokes the toolbar's filter, picks the hotel
 * group in the ModalActivity that opens, applies it and follows back to the main activity, where
 * only the hotel is still listed. The mapView helper does the depth-first search that the map
 * steps rely on.
 */
package com.brivivel.android.app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.confl01ki5.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Venue feature shows the event's places, listed and on the map, and filters them by group. */
@RunWith(RobolectricTestRunner.class)
public class VenueMapTest {

    @Test
    public void venueShowsTheSeededPlacesOnTheMapAndFiltersThem() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "Venue");
        AppHost.waitFor(screen, "the places", () -> AppHost.texts(screen).contains("Harbour Congress Centre")
                && AppHost.texts(screen).contains("Hotel Elbblick"));
        List<String> texts = AppHost.texts(screen);
        System.out.println("Venue: " + AppHost.content(screen) + " " + texts);
        assertTrue(texts.toString(), texts.contains("Hotel Elbblick"));

        // the map below the list holds a marker at each place of the feature
        List<GoogleMap> map = new ArrayList<>();
        AppHost.waitFor(screen, "the map", () -> mapView(screen.getWindow().getDecorView()) != null);
        // getMapAsync hands the map to a callback, so a list collects it. The next condition reads
        // element 0, so the callback must have run by then.
        mapView(screen.getWindow().getDecorView()).getMapAsync(map::add);
        // Two markers are expected, one for each seeded place. The index-based checks below depend
        // on the order that getMarkers returns.
        AppHost.waitFor(screen, "the markers", () -> map.get(0).getMarkers().size() == 2);
        List<LatLng> positions = new ArrayList<>();
        for (Marker marker : map.get(0).getMarkers()) {
            positions.add(marker.getPosition());
        }
        System.out.println("Markers: " + positions);
        // The 1e-9 tolerance makes these near-exact checks, one on the first marker's latitude and
        // one on the second marker's longitude.
        assertEquals(positions.toString(), 53.5438, positions.get(0).latitude, 1e-9);
        assertEquals(positions.toString(), 9.9812, positions.get(1).longitude, 1e-9);

        // the filter keeps the hotels only
        Toolbar toolbar = (Toolbar) AppHost.content(screen).getView().findViewById(R.id.toolbar);
        // The filter action is invoked directly through the menu, so the test waits until its item
        // is enabled before invoking it.
        AppHost.waitFor(screen, "the filter", () -> toolbar.getMenu().findItem(R.id.menu_filter).isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        // The filter screen runs in its own ModalActivity, and follow returns that activity so its
        // views can be tapped.
        Activity filter = AppHost.follow(ModalActivity.class);
        AppHost.tapText(filter, "Hotels");
        filter.findViewById(R.id.apply_button).performClick();
        // After Apply closes the modal, following BaseMainActivity gets back to the screen whose
        // list is read again.
        AppHost.follow(BaseMainActivity.class);
        // The condition checks that the congress centre is gone, which is the filter's effect. It
        // does not check the hotel, which was listed before the filter too.
        AppHost.waitFor(screen, "the hotels only", () -> !AppHost.texts(screen).contains("Harbour Congress Centre"));
        texts = AppHost.texts(screen);
        System.out.println("Filtered: " + texts);
        assertTrue(texts.toString(), texts.contains("Hotel Elbblick"));
        assertFalse(texts.toString(), texts.contains("Harbour Congress Centre"));
    }

    /**
     * Depth-first search that returns the first MapView found under the given view. It returns
     * null when no MapView is attached yet, and the map condition accepts that.
     */
    private static MapView mapView(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = mapView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
