/*
 * Carries a map feature's id and name into a MapFeatureFragment through its arguments Bundle. The
 * constructor stores both strings, and build attaches the bundle. injectArguments copies them back
 * into featureId and featureName, throwing IllegalStateException if the bundle or either key is
 * absent.
 */
package com.brivivel.android.app.fragments.maps;

import android.os.Bundle;

public final class MapFeatureFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public MapFeatureFragmentBuilder(String featureId, String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  public static MapFeatureFragment newMapFeatureFragment(String featureId, String featureName) {
    return new MapFeatureFragmentBuilder(featureId, featureName).build();
  }

  public static final void injectArguments(MapFeatureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // containsKey is true for a key stored with a null value, so a null id passes this check and
    // is assigned as null.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    // If featureName is missing, featureId has already been assigned when this throws.
    if (!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    fragment.featureName = args.getString("featureName");
  }

  public MapFeatureFragment build() {
    MapFeatureFragment fragment = new MapFeatureFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends MapFeatureFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
