/*
 * Passes a feature id and a title into a SchedulePagerFragment through its arguments Bundle, and
 * copies them back onto the fragment later. build attaches the Bundle to a fragment.
 * injectArguments must then run on that fragment, and it fails unless both keys are present.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds SchedulePagerFragment arguments under the keys "featureId", "title"; injectArguments reads them back.
 */
public final class SchedulePagerFragmentBuilder {
  /**
   * Written once by the constructor and never replaced; each build reuses it.
   */
  private final Bundle mArguments;

  public SchedulePagerFragmentBuilder(String featureId, String title) {
    mArguments = new Bundle();
    mArguments.putString("featureId", featureId);
    mArguments.putString("title", title);
  }

  public static SchedulePagerFragment newSchedulePagerFragment(String featureId, String title) {
    SchedulePagerFragmentBuilder builder = new SchedulePagerFragmentBuilder(featureId, title);
    return builder.build();
  }

  /**
   * Throws if the fragment has no arguments or lacks a required one.
   */
  public static final void injectArguments(SchedulePagerFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // Keys are checked in order, so a Bundle missing only title leaves featureId already assigned
    // when the exception is thrown.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    target.featureId = args.getString("featureId");
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    target.title = args.getString("title");
  }

  public SchedulePagerFragment build() {
    SchedulePagerFragment fragment = new SchedulePagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Keeps the caller's subclass type in the return value.
   */
  public <F extends SchedulePagerFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
