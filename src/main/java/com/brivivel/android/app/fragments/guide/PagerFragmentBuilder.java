/*
 * Passes a feature id, a title and an optional search flag to a PagerFragment through a Bundle.
 * The builder fills the Bundle, build attaches it, and injectArguments copies the keys back into
 * the fragment's fields, throwing IllegalStateException for a missing Bundle or a missing required
 * key.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

/**
 * Builds PagerFragment arguments: the feature id and title are required, searchEnabled is
 * optional.
 */
public final class PagerFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PagerFragmentBuilder(String featureId, String title) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("title", title);
  }

  public static PagerFragment newPagerFragment(String featureId, String title) {
    return new PagerFragmentBuilder(featureId, title).build();
  }

  /**
   * Calling it twice keeps the last value, because putBoolean replaces the entry.
   */
  public PagerFragmentBuilder searchEnabled(boolean searchEnabled) {
    mArguments.putBoolean("searchEnabled", searchEnabled);
    return this;
  }

  public static final void injectArguments(PagerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    // featureId is assigned before title is checked, so when only the title is missing the
    // exception comes after featureId has already been written.
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.title = args.getString("title");
    // Without the optional key the field keeps its default.
    if (args.containsKey("searchEnabled")) {
      fragment.searchEnabled = args.getBoolean("searchEnabled");
    }
  }

  public PagerFragment build() {
    PagerFragment fragment = new PagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PagerFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
