/*
 * Builds FeatureBookmarksFragment instances and reads their arguments back. The constructor stores
 * the four strings in a Bundle under fixed keys, build attaches that Bundle, and injectArguments
 * copies the values into the fragment's fields, throwing when any key is missing.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

public final class FeatureBookmarksFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public FeatureBookmarksFragmentBuilder(String appId, String eventId, String featureClassName, String featureId) {
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
    mArguments.putString("featureClassName", featureClassName);
    mArguments.putString("featureId", featureId);
  }

  public static FeatureBookmarksFragment newFeatureBookmarksFragment(String appId, String eventId, String featureClassName, String featureId) {
    return new FeatureBookmarksFragmentBuilder(appId, eventId, featureClassName, featureId).build();
  }

  /**
   * The checks run in the order eventId, appId, featureClassName, featureId, so when one key is
   * missing the fields before it are already set. containsKey also accepts a key stored with a
   * null value, and that null is copied into the field.
   */
  public static final void injectArguments(FeatureBookmarksFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
    if (!args.containsKey("featureClassName")) {
      throw new IllegalStateException("required argument featureClassName is not set");
    }
    fragment.featureClassName = args.getString("featureClassName");
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
  }

  public FeatureBookmarksFragment build() {
    FeatureBookmarksFragment fragment = new FeatureBookmarksFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Every build call on one builder attaches the same Bundle object, so fragments built from it
   * share their arguments.
   */
  public <F extends FeatureBookmarksFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
