/*
 * Passes a day id, a feature id and a position into a DayFragment through its arguments Bundle,
 * and later copies them back onto the fragment's fields. The constructor fills the Bundle and
 * build attaches it to a new or given fragment. injectArguments must run on that fragment
 * afterwards, once getArguments returns the Bundle.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds DayFragment arguments under the keys "dayId", "featureId", "index"; injectArguments reads them back.
 */
public final class DayFragmentBuilder {
  /**
   * Filled once in the constructor; every build call on this builder attaches this same Bundle
   * object.
   */
  private final Bundle mArguments;

  public DayFragmentBuilder(String dayId, String featureId, int index) {
    mArguments = new Bundle();
    // A null dayId is still stored under its key, so injectArguments later finds the key and
    // assigns null.
    mArguments.putString("dayId", dayId);
    mArguments.putString("featureId", featureId);
    mArguments.putInt("index", index);
  }

  public static DayFragment newDayFragment(String dayId, String featureId, int index) {
    DayFragmentBuilder builder = new DayFragmentBuilder(dayId, featureId, index);
    return builder.build();
  }

  /**
   * Throws if the fragment has no arguments or lacks a required one.
   */
  public static final void injectArguments(DayFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // containsKey separates a missing key from a key whose value is null; getString alone would
    // return null for both.
    if (!args.containsKey("dayId")) {
      throw new IllegalStateException("required argument dayId is not set");
    }
    target.dayId = args.getString("dayId");
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    target.featureId = args.getString("featureId");
    // Checked before getInt, which would otherwise give 0 for a missing key, the same as a real
    // index of 0.
    if (!args.containsKey("index")) {
      throw new IllegalStateException("required argument index is not set");
    }
    target.index = args.getInt("index");
  }

  public DayFragment build() {
    DayFragment fragment = new DayFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the arguments and keeps its own type in the return value.
   */
  public <F extends DayFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
