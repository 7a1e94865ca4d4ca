/*
 * Packs the arguments of a ScheduleFilteredListFragment into a Bundle: a required feature id under
 * "paramFeatureID" and an optional filter under "filterData". injectArguments copies them back
 * onto the fragment's fields.
 */
package com.brivivel.android.app.fragments.guide.filter;

public final class ScheduleFilteredListFragmentBuilder {
  private final android.os.Bundle mArguments;

  public ScheduleFilteredListFragmentBuilder(String featureId) {
    mArguments = new android.os.Bundle();
    mArguments.putString("paramFeatureID", featureId);
  }

  public static ScheduleFilteredListFragment newScheduleFilteredListFragment(String featureId) {
    return new ScheduleFilteredListFragmentBuilder(featureId).build();
  }

  /**
   * Optional; when omitted, injectArguments leaves the fragment's default empty filter in place.
   */
  public ScheduleFilteredListFragmentBuilder filterData(
      com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData filterData) {
    mArguments.putParcelable("filterData", filterData);
    return this;
  }

  /**
   * Throws IllegalStateException when there are no arguments or no feature id; filterData is
   * assigned before the feature-id check, so a failing call can still have replaced it.
   */
  public static final void injectArguments(ScheduleFilteredListFragment fragment) {
    android.os.Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (args.containsKey("filterData")) {
      fragment.filterData = (com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData) args.getParcelable("filterData");
    }
    if (!args.containsKey("paramFeatureID")) {
      throw new IllegalStateException("required argument paramFeatureID is not set");
    }
    fragment.featureId = args.getString("paramFeatureID");
  }

  /**
   * Every fragment built by one builder receives the same Bundle object.
   */
  public ScheduleFilteredListFragment build() {
    ScheduleFilteredListFragment fragment = new ScheduleFilteredListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ScheduleFilteredListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
