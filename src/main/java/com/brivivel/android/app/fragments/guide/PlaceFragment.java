/*
 * Shows one place as a name, an address, a pin icon and an embedded Google map, with a floating
 * action menu whose navigate entry opens an external navigation app. onViewCreated hides the
 * standalone bookmark image and attaches a new SupportMapFragment. When the map is ready and place
 * is set, onMapReady adds a marker, centres the camera and subscribes to the application config.
 * Each config emission runs onPlaceLoaded, which finds the place again by id, binds the bookmark
 * and notes actions and fills the views. The instance is retained across configuration changes.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class PlaceFragment extends BaseAppFragment implements AppStageInjectable, OnMapReadyCallback {
    /**
     * Must be set before the map becomes ready, since onMapReady skips all work while it is null.
     * onPlaceLoaded replaces it with the matching entry from the latest config.
     */
    Place place;

    /**
     * Supplied through injectMembers; onPlaceLoaded uses it to wire the bookmark and notes actions
     * into mActionsFam.
     */
    @Inject GuideActionFabController guideActionFabController;

    @BindView(R.id.name_text_view) protected TextView mNameTextView;

    @BindView(R.id.address_text_view) protected TextView mAddressTextView;

    /**
     * Map pin image.
     */
    @BindView(R.id.map_pin) protected ImageView mMapPin;

    @BindView(R.id.bookmark_button) ImageView bookmarksButton;
    @BindView(R.id.menu_fab) FloatingActionMenu mActionsFam;
    @BindView(R.id.menu_bookmarks) FloatingActionButton mBookmarksButton;
    @BindView(R.id.menu_navigate) FloatingActionButton mNavigationButton;

    public static PlaceFragment newInstance(Place place){
        return new PlaceFragmentBuilder(place).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_place;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps place and the injected fields across configuration changes, while the
        // views are still recreated and rebound.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The standalone bookmark image is hidden on every view creation, whatever the place.
        bookmarksButton.setVisibility(View.GONE);

        // A new map fragment replaces any previous child each time the view is created.
        // getMapAsync calls onMapReady only once that map is ready.
        SupportMapFragment mapFragment = new SupportMapFragment();
        mapFragment.getMapAsync(this);

        getChildFragmentManager().beginTransaction().
                replace(R.id.fragment_map_root_container, mapFragment).commit();
    }

    @SuppressWarnings("UnusedDeclaration")
    void onPlaceLoaded(String id, AppStageConfig stageConfig) {
        // The labelled break leaves both loops at the first place whose id matches. If no feature
        // holds the id, place keeps its previous value.
        loop:
        for (MapFeature mapFeature : stageConfig.data.getFeaturesByClass(MapFeature.class)) {
            for (Place nextPlace : mapFeature.places) {
                if (id.equals(nextPlace.id)) {
                    this.place = nextPlace;
                    break loop;
                }
            }
        }
        guideActionFabController.bindBookmarkAndNotesButton(place, mActionsFam, getBaseActivity());

        // The navigate button copies the normal, pressed and ripple colours from the bookmarks
        // button so both menu entries match.
        mNavigationButton.setColorNormal(mBookmarksButton.getColorNormal());
        mNavigationButton.setColorPressed(mBookmarksButton.getColorPressed());
        mNavigationButton.setColorRipple(mBookmarksButton.getColorRipple());
        mNavigationButton.setOnClickListener(view -> onNavigateClick(view));

        Utils.setValueOrHide(place.name, mNameTextView);
        Utils.setValueOrHide(place.address, mAddressTextView);
        // The same group icon is used for the map marker in onMapReady.
        mMapPin.setImageResource(place.getGroupIcon(getBaseActivity()));
    }

    void onNavigateClick(View view) {
        onMoveToClick();
        mActionsFam.close(true);
    }

    /**
     * Tries a geo: URI first. If starting it throws, for example when no app handles it, the error
     * is logged and a google.navigation: URI by address is tried. If that also throws, an alert is
     * shown.
     */
    private void onMoveToClick() {
        try {
            startActivity(getGeoIntent(place.lat, place.lng, place.address));
        } catch (Exception ignore) {
            timber.log.Timber.e(ignore, "ERROR");
            try {
                startActivity(getGoogleNavigationIntent(place.address));
            } catch (Exception ignore2) {
                timber.log.Timber.e(ignore2, "ERROR");
                Utils.showAlert(getActivity(), "Can't find app to launch navigation");
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Without a place there is no marker, no camera move and no config subscription, so the
        // text views stay as the layout left them.
        if (place != null) {
            LatLng position = new LatLng(place.lat, place.lng);
            map.addMarker(new MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromResource(place.getGroupIcon(getBaseActivity()))));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 18));
            map.getUiSettings().setMapToolbarEnabled(true);
            // The id is copied to a local, so the lambda searches for the place as it was at
            // subscription time even after onPlaceLoaded reassigns place.
            String placeId = place.id;
            // Every later config emission reruns onPlaceLoaded, refreshing the place and the
            // views.
            addSubscription(getBaseActivity().getHoustonProvider().getApplicationConfig()
                    .subscribe(config -> onPlaceLoaded(placeId, config)));
        }
    }

    /**
     * Builds an ACTION_VIEW intent on google.navigation:q= plus the UTF-8 URL-encoded address, so
     * "1 Main St" becomes q=1+Main+St. If encoding throws, only the google.navigation: prefix
     * remains.
     */
    public static Intent getGoogleNavigationIntent(String address) {
        Intent in = new Intent(Intent.ACTION_VIEW);
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("google.navigation:");
        try {
            uriBuilder.append("q=").append(URLEncoder.encode(address, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            timber.log.Timber.e(e, "ERROR");
        }
        in.setData(Uri.parse(uriBuilder.toString()));
        return in;
    }

    /**
     * Builds geo:lat,lon and, when title is non-empty, adds ?q= with the title's spaces turned
     * into plus signs. For example, 52.5, 13.4 and "Town Hall" give geo:52.5,13.4?q=Town+Hall.
     */
    public static Intent getGeoIntent(double lat, double lon, String title) {
        Intent in = new Intent(Intent.ACTION_VIEW);
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("geo:");
        uriBuilder.append(lat).append(',').append(lon);
        if (!TextUtils.isEmpty(title)) {
            uriBuilder.append("?q=").append(title.replace(' ', '+'));
        }
        in.setData(Uri.parse(uriBuilder.toString()));
        return in;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        // Blank until place is set.
        return place == null ? "" : place.name;
    }
}
