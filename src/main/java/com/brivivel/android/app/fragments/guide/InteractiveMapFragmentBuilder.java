/*
 * Carries arguments for an InteractiveMapFragment in a Bundle. The constructor stores the required
 * map, the chained setters add an optional booth and item, and build attaches the Bundle to a
 * fragment. injectArguments later reads the same keys back into the fragment's fields, so the key
 * strings written here and read there must stay identical.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

/**
 * Stores the map (and the optional fixed booth and item) and sets them as the fragment's arguments.
 */
public final class InteractiveMapFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InteractiveMapFragmentBuilder(InteractiveMap map) {
    // A null map still creates the key, since Bundle keeps a key mapped to null, so the required
    // check in injectArguments passes and the field becomes null.
    mArguments.putParcelable("map", map);
  }

  public static InteractiveMapFragment newInteractiveMapFragment(InteractiveMap map) {
    return new InteractiveMapFragmentBuilder(map).build();
  }

  public InteractiveMapFragmentBuilder fixedBooth(Booth fixedBooth) {
    mArguments.putParcelable("fixedBooth", fixedBooth);
    return this;
  }

  public InteractiveMapFragmentBuilder fixedItem(Parcelable fixedItem) {
    mArguments.putParcelable("fixedItem", fixedItem);
    return this;
  }

  public static final void injectArguments(InteractiveMapFragment fragment) {
    Bundle args = fragment.getArguments();
    // This is reached when the fragment was created without build, so no Bundle was ever attached.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("map")) {
      throw new IllegalStateException("required argument map is not set");
    }
    fragment.map = (InteractiveMap) args.getParcelable("map");
    // The optional keys are assigned only when present.
    if (args.containsKey("fixedBooth")) {
      fragment.fixedBooth = (Booth) args.getParcelable("fixedBooth");
    }
    if (args.containsKey("fixedItem")) {
      fragment.fixedItem = args.getParcelable("fixedItem");
    }
  }

  public InteractiveMapFragment build() {
    InteractiveMapFragment fragment = new InteractiveMapFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends InteractiveMapFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
