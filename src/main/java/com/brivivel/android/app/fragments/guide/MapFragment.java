/*
 * Shows one map feature's places as markers on a Google Map and opens a place's details when its
 * marker is tapped. The map arrives asynchronously through onMapReady into a BehaviorSubject. The
 * places come from the application config, looked up by featureId. combineLatest draws the markers
 * once both are known, and again whenever either one emits. A tapped marker is matched back to its
 * place by its title, which holds the string form of the position.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;
import android.view.Display;
import android.view.View;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import rx.Observable;

/**
 * Fragment shows the places of a map feature on a Google Map
 */
public class MapFragment extends BaseAppFragment implements OnMapReadyCallback {

    String featureId;

    /**
     * A BehaviorSubject replays its latest map to later subscribers, so the subscription made in
     * onViewCreated still receives a map that was ready earlier.
     */
    private rx.subjects.BehaviorSubject<GoogleMap> googleMapSubject
            = rx.subjects.BehaviorSubject.create();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the map fragment is added as a child. After recreation the fragment
        // manager restores it, and onViewCreated looks it up again to register the callback.
        if (savedInstanceState == null) {
            SupportMapFragment mapFragment = new SupportMapFragment();
            mapFragment.getMapAsync(this);

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_map_root_container, mapFragment)
                    .commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers this instance's onMapReady on the restored map fragment; otherwise the new
        // subject would never receive a map.
        if (savedInstanceState != null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.fragment_map_root_container);

            mapFragment.getMapAsync(this);
        }

        // findMapFeature throws when featureId has no feature, which ends the stream in the error
        // handler below.
        Observable<List<Place>> featureObservable = getBaseActivity()
                .getHoustonProvider()
                .getApplicationConfig()
                .map(this::findMapFeature)
                .map(MapFragment::getPlaces);

        KeenHelper keenHelper = getBaseActivity().getKeenHelper();
        Observable<Pair<GoogleMap, List<Place>>> combined
                = Observable.combineLatest(googleMapSubject, featureObservable,
                Pair::create);

        addSubscription(combined.subscribe(pair -> showPlacesOnMap(keenHelper, pair),
                throwable -> timber.log.Timber.w(throwable, "Could not load map places")));
    }

    final void showPlacesOnMap(KeenHelper keenHelper, Pair<GoogleMap, List<Place>> mapPlaces) {
        final GoogleMap gMap = mapPlaces.first;
        final List<Place> places = mapPlaces.second;

        // The listener is set on each redraw, so it always searches the latest place list.
        gMap.setOnMarkerClickListener(marker -> findPlaceByMarker(places, keenHelper, marker));

        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        final int width = display.getWidth();
        final int height = display.getHeight();
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Place place : places) {
            builder.include(new LatLng(place.lat, place.lng));
        }
        // Failures while drawing markers or moving the camera are logged here rather than passed
        // to the subscription.
        try {
            // Clearing first stops a new emission from stacking markers on top of the previous
            // set.
            gMap.clear();
            for (Place place : places) {
                LatLng pos = new LatLng(place.lat, place.lng);
                // The title is the position's string form; findPlaceByMarker compares against it
                // to find the place.
                gMap.addMarker(new MarkerOptions()
                        .position(pos)
                        .title(pos.toString())
                        .icon(BitmapDescriptorFactory.fromResource(place.getGroupIcon(getBaseActivity())))
                );
            }

            FragmentActivity mapActivity = getActivity();

            if (mapActivity != null) {
                // With two or more places, the camera fits their bounds into the display width and
                // the display height minus 80dp, with 100px padding. With one place it centres on
                // that place at zoom 13. With none the camera is left unchanged, and
                // builder.build() is never called on empty bounds.
                if (places.size() > 1) {
                    gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width,
                            height - Utils.dipToPixels(mapActivity, 80), 100));
                } else if (places.size() == 1) {
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(places.get(0).lat, places.get(0).lng), 13));
                }
            }
        } catch (Exception e) {
            timber.log.Timber.w("ERROR", e);
        }
    }

    /**
     * Returning true consumes the tap, while false leaves the map's default marker handling.
     * Places that share a position all resolve to the first matching place in the list.
     */
    final boolean findPlaceByMarker(List<Place> places, KeenHelper keenHelper, Marker marker) {
        for (Place place : places) {
            LatLng pos = new LatLng(place.lat, place.lng);

            if (pos.toString().equals(marker.getTitle())) {
                keenHelper.reportObjectDetails(place.featureId, place.type, place.id, place.featureId, "feature");
                getBaseActivity().switchContent(PlaceFragment.newInstance(place));
                return true;
            }
        }
        return false;
    }

    final MapFeature findMapFeature(AppStageConfig cfg) {
        // The cast assumes featureId names a map feature.
        MapFeature result = (MapFeature) cfg.data.getFeatureById(featureId);

        if (result == null) {
            throw new IllegalStateException("Feature not found");
        }

        return result;
    }

    static List<Place> getPlaces(MapFeature mapFeature) {
        return mapFeature.places;
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMapSubject.onNext(gMap);
    }
}
