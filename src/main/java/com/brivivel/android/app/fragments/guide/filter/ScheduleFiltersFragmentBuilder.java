/*
 * Packs the arguments of a ScheduleFiltersFragment into a Bundle: the stripped sessions and tracks
 * as parcelable ArrayLists, plus the starting ScheduleFilterData. injectArguments reads all three
 * back onto the fragment's fields, and build or newScheduleFiltersFragment attaches the Bundle to
 * a new instance.
 */
package com.brivivel.android.app.fragments.guide.filter;

public final class ScheduleFiltersFragmentBuilder {
  private final android.os.Bundle mArguments;

  public ScheduleFiltersFragmentBuilder(
      java.util.ArrayList<com.brivivel.android.app.fragments.guide.filter.StrippedSession> allSessions,
      java.util.ArrayList<com.brivivel.android.app.model.features.items.Track> allTracks,
      com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData filterData) {
    mArguments = new android.os.Bundle();
    mArguments.putParcelableArrayList("allSessions", allSessions);
    mArguments.putParcelableArrayList("allTracks", allTracks);
    mArguments.putParcelable("filterData", filterData);
  }

  public static ScheduleFiltersFragment newScheduleFiltersFragment(
      java.util.ArrayList<com.brivivel.android.app.fragments.guide.filter.StrippedSession> allSessions,
      java.util.ArrayList<com.brivivel.android.app.model.features.items.Track> allTracks,
      com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData filterData) {
    return new ScheduleFiltersFragmentBuilder(allSessions, allTracks, filterData).build();
  }

  /**
   * All three keys are required; the first missing one raises IllegalStateException naming it.
   * Fields are assigned in the order filterData, allSessions, allTracks, so a failure later on
   * leaves the earlier fields already set.
   */
  public static final void injectArguments(ScheduleFiltersFragment fragment) {
    android.os.Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    fragment.filterData = (com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData) args.getParcelable("filterData");
    if (!args.containsKey("allSessions")) {
      throw new IllegalStateException("required argument allSessions is not set");
    }
    fragment.allSessions = args.getParcelableArrayList("allSessions");
    if (!args.containsKey("allTracks")) {
      throw new IllegalStateException("required argument allTracks is not set");
    }
    fragment.allTracks = args.getParcelableArrayList("allTracks");
  }

  public ScheduleFiltersFragment build() {
    ScheduleFiltersFragment fragment = new ScheduleFiltersFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments; each fragment built from this builder
   * shares one Bundle object.
   */
  public <F extends ScheduleFiltersFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
