/*
 * Packs the arguments for a MapsFilteredListFragment into a Bundle and reads them back into the
 * fragment. featureId is required and filterData is optional.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

public final class MapsFilteredListFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    /**
     * featureId is set in the constructor, so every builder carries the one required argument.
     */
    public MapsFilteredListFragmentBuilder(String featureId) {
        mArguments.putString("featureId", featureId);
    }

    /**
     * Creates fragment with passed arguments
     */
    public static MapsFilteredListFragment newMapsFilteredListFragment(String featureId) {
        return new MapsFilteredListFragmentBuilder(featureId)
                .build();
    }

    public MapsFilteredListFragmentBuilder filterData(com.brivivel.android.app.fragments.guide.MapFiltersFragment$PlacesFilterData filterData) {
        mArguments.putParcelable("filterData", filterData);
        return this;
    }

    /**
     * Fails when the fragment has no arguments or no featureId. The existing filterData field is
     * overwritten only when that argument is present.
     */
    public static final void injectArguments(MapsFilteredListFragment target) {
        final Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!args.containsKey("featureId")) {
            throw new IllegalStateException("required argument featureId is not set");
        }
        target.featureId = args.getString("featureId");
        if (args.containsKey("filterData")) {
            target.filterData = (com.brivivel.android.app.fragments.guide.MapFiltersFragment$PlacesFilterData) args.getParcelable("filterData");
        }
    }

    public MapsFilteredListFragment build() {
        MapsFilteredListFragment fragment = new MapsFilteredListFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Puts the same Bundle on a fragment that the caller created, such as a subclass of
     * MapsFilteredListFragment.
     */
    public <F extends com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
