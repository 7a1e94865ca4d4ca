package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragmentBuilder;
import com.brivivel.confl01ki5.R;

/**
 * Screen of a map feature opened from the left menu: hosts the searchable, filterable list of the
 * feature's places over the map of all of them; a place opens its own map screen.
 */
public class MapFeatureFragment extends BaseAppFragment {
    /**
     * Both are set by MapFeatureFragmentBuilder.injectArguments from the "featureId" and
     * "featureName" arguments.
     */
    String featureId;
    String featureName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On restore the child fragment manager brings the list and the map back by itself.
        if (savedInstanceState == null) {
            // The list and the map get the same featureId. Both are added in one transaction into
            // their own containers.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.map_feature_container, MapsFilteredListFragmentBuilder.newMapsFilteredListFragment(featureId))
                    .add(R.id.map_container, MapFragmentBuilder.newMapFragment(featureId))
                    .commit();
        }
    }

    @Override
    public boolean hideSystemToolbar() {
        // The hosted list has its own toolbar.
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // This is whatever was stored under "featureName", null included.
        return featureName;
    }
}
