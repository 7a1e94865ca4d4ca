/*
 * Carries a feature id into a MyScheduleFragment through its arguments Bundle.
 * newMyScheduleFragment or build creates the fragment with the Bundle attached. injectArguments,
 * called later on that fragment, copies the value back into its featureId field.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds MyScheduleFragment arguments under the keys "featureId"; injectArguments reads them back.
 */
public final class MyScheduleFragmentBuilder {
  /**
   * Holds one entry and is attached to every fragment this builder builds.
   */
  private final Bundle mArguments;

  public MyScheduleFragmentBuilder(String featureId) {
    mArguments = new Bundle();
    mArguments.putString("featureId", featureId);
  }

  public static MyScheduleFragment newMyScheduleFragment(String featureId) {
    MyScheduleFragmentBuilder builder = new MyScheduleFragmentBuilder(featureId);
    return builder.build();
  }

  /**
   * Throws if the fragment has no arguments or lacks a required one.
   */
  public static final void injectArguments(MyScheduleFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // A key stored with a null value still passes this check and leaves featureId null.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    target.featureId = args.getString("featureId");
  }

  public MyScheduleFragment build() {
    MyScheduleFragment fragment = new MyScheduleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the arguments to a subclass instance made by the caller, instead of to a new
   * MyScheduleFragment.
   */
  public <F extends MyScheduleFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
