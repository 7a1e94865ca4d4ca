/*
 * Creates RatingFragment instances whose arguments sit in a Bundle, and copies those arguments
 * back into fragment fields. The constructor stores the four required strings, initialRating
 * optionally adds a Parcelable, and build attaches the bundle. injectArguments reads the same keys
 * into the target and throws IllegalStateException when the bundle or any required key is missing.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

import com.brivivel.android.app.model.Rating;

public final class RatingFragmentBuilder {
  /**
   * Every build call on one builder attaches this same Bundle object, so calls made after a build
   * also change the earlier fragment's arguments.
   */
  private final Bundle mArguments = new Bundle();

  public RatingFragmentBuilder(String featureId, String featureType, String objectId, String objectType) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureType", featureType);
    mArguments.putString("objectId", objectId);
    mArguments.putString("objectType", objectType);
  }

  public static RatingFragment newRatingFragment(String featureId, String featureType, String objectId, String objectType) {
    return new RatingFragmentBuilder(featureId, featureType, objectId, objectType).build();
  }

  public RatingFragmentBuilder initialRating(Rating initialRating) {
    mArguments.putParcelable("initialRating", initialRating);
    return this;
  }

  /**
   * Only key presence is checked, not the value, so a key stored with a null string passes and
   * sets the field to null. initialRating is copied only when present; otherwise the field keeps
   * its current value.
   */
  public static final void injectArguments(RatingFragment target) {
    Bundle args = target.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set");
    if (args.containsKey("initialRating")) {
      target.initialRating = (Rating) args.getParcelable("initialRating");
    }
    if (!args.containsKey("featureType")) {
      throw new IllegalStateException("required argument featureType is not set");
    }
    target.featureType = args.getString("featureType");
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    target.featureId = args.getString("featureId");
    if (!args.containsKey("objectId")) {
      throw new IllegalStateException("required argument objectId is not set");
    }
    target.objectId = args.getString("objectId");
    if (!args.containsKey("objectType")) {
      throw new IllegalStateException("required argument objectType is not set");
    }
    target.objectType = args.getString("objectType");
  }

  public RatingFragment build() {
    RatingFragment fragment = new RatingFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass in a RatingFragment subclass instance and get it back with its own type.
   */
  public <F extends RatingFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
