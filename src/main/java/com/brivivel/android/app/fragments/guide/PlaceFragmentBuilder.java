/*
 * Moves a Place into a PlaceFragment: the builder's Bundle travels as the fragment's arguments,
 * and injectArguments restores the place field from it, failing with IllegalStateException when
 * the Bundle or the "place" key is absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Place;

/**
 * Stores the place under "place" and sets it as the fragment's arguments.
 */
public final class PlaceFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PlaceFragmentBuilder(Place place) {
    mArguments.putParcelable("place", place);
  }

  public static PlaceFragment newPlaceFragment(Place place) {
    return new PlaceFragmentBuilder(place).build();
  }

  public static final void injectArguments(PlaceFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("place")) {
      throw new IllegalStateException("required argument place is not set");
    }
    // A place stored as null passes the key check and leaves the field null.
    fragment.place = (Place) args.getParcelable("place");
  }

  public PlaceFragment build() {
    PlaceFragment fragment = new PlaceFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same Bundle to an instance the caller has made, such as a subclass.
   */
  public <F extends PlaceFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
