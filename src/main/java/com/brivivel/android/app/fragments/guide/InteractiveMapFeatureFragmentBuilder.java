/*
 * Packs featureId and featureName into a Bundle for a new InteractiveMapFeatureFragment. Later it
 * copies them from the fragment's arguments into its fields, failing fast when either key is
 * missing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class InteractiveMapFeatureFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InteractiveMapFeatureFragmentBuilder(String featureId, String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  public static InteractiveMapFeatureFragment newInteractiveMapFeatureFragment(String featureId,
      String featureName) {
    return new InteractiveMapFeatureFragmentBuilder(featureId, featureName).build();
  }

  public static final void injectArguments(InteractiveMapFeatureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // Only key presence is checked, so a null value passes: a builder given a null featureName
    // stores it, and the field becomes null.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    fragment.featureName = args.getString("featureName");
  }

  public InteractiveMapFeatureFragment build() {
    InteractiveMapFeatureFragment fragment = new InteractiveMapFeatureFragment();
    // Every fragment from one builder shares this same Bundle instance, including ones built
    // through build(F).
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends InteractiveMapFeatureFragment> F build(F instance) {
    instance.setArguments(mArguments);
    return instance;
  }
}
