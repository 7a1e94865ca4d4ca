/*
 * Passes a feature id to a MapFragment through its arguments Bundle. build or newMapFragment
 * stores it under "featureId", and injectArguments reads it back into the fragment, throwing
 * IllegalStateException when the Bundle or the key is absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class MapFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public MapFragmentBuilder(String featureId) {
    mArguments.putString("featureId", featureId);
  }

  public static MapFragment newMapFragment(String featureId) {
    return new MapFragmentBuilder(featureId).build();
  }

  public static final void injectArguments(MapFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
  }

  public MapFragment build() {
    MapFragment fragment = new MapFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives a MapFragment subclass the same arguments and returns it with its own type.
   */
  public <F extends MapFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
