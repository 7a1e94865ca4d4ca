package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;

/**
 * Fragment builder class. Use to set fragment arguments.
 *
 * @see MapFiltersFragment
 */
public final class MapFiltersFragmentBuilder {
  /**
   * Argument keys are read back by injectArguments and must stay the same in both places.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * MapFiltersFragmentBuilder constructor define required arguments.
   */
  public MapFiltersFragmentBuilder(ArrayList<Group> groups, ArrayList<Place> places,
                                   MapFiltersFragment$PlacesFilterData filterData) {
    mArguments.putParcelableArrayList("allGroups", groups);
    mArguments.putParcelableArrayList("allPlaces", places);
    mArguments.putParcelable("filterData", filterData);
  }

  /**
   * Creates the fragment with required arguments.
   * All injected fields are {@code required} by default.
   * 
   * @see MapFiltersFragment
   */
  public static MapFiltersFragment newMapFiltersFragment(ArrayList<Group> groups,
                                                         ArrayList<Place> places,
                                                         MapFiltersFragment$PlacesFilterData filterData) {
    return new MapFiltersFragmentBuilder(groups,places,filterData).build();
  }

  /**
   * Inject arguments from builder into fields of {@link MapFiltersFragment}.
   * Will fail if the required field is missing in fragment arguments.
   * 
   * @param fragment instance to inject arguments into
   */
  public static final void injectArguments(MapFiltersFragment fragment) {
    // Each of the three arguments is required, and a missing one throws IllegalStateException.
    Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!bundle.containsKey("allGroups")) {
      throw new IllegalStateException("required argument allGroups is not set");
    }
    fragment.groups = bundle.getParcelableArrayList("allGroups");
    if (!bundle.containsKey("filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    fragment.filterData = (MapFiltersFragment$PlacesFilterData) bundle.getParcelable("filterData");
    if (!bundle.containsKey("allPlaces")) {
      throw new IllegalStateException("required argument allPlaces is not set");
    }
    fragment.places = bundle.getParcelableArrayList("allPlaces");
  }

  /**
   * Creates a new instance of {@link MapFiltersFragment}.
   */
  public MapFiltersFragment build() {
    // The builder's bundle itself is attached, so building twice from one builder shares the same
    // arguments.
    MapFiltersFragment fragment_ = new MapFiltersFragment();
    fragment_.setArguments(mArguments);
    return fragment_;
  }

  /**
   * Sets the arguments on the given fragment instance.
   */
  public <F extends MapFiltersFragment> F build(F fragment) {
    // Only sets arguments; it does not inject them into the fragment's fields.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
