/*
 * Builds a SignupFragment whose one argument is optional. The bundle starts empty, nextEventId may
 * add the key, and injectArguments copies it into the fragment only if it is present.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

/**
 * Builds fragment arguments; the next event id is optional.
 */
public final class SignupFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SignupFragmentBuilder() {
  }

  public static SignupFragment newSignupFragment() {
    return new SignupFragmentBuilder().build();
  }

  /**
   * Returns this so it can be chained before build. A second call replaces the stored value.
   */
  public SignupFragmentBuilder nextEventId(String nextEventId) {
    mArguments.putString("nextEventId", nextEventId);
    return this;
  }

  public static final void injectArguments(SignupFragment fragment) {
    Bundle args = fragment.getArguments();
    // The builder always attaches a bundle, even an empty one, so a fragment built here passes
    // this check.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // Without the key, nextEventId is left at its current value.
    if (args.containsKey("nextEventId")) {
      fragment.nextEventId = args.getString("nextEventId");
    }
  }

  public SignupFragment build() {
    SignupFragment fragment = new SignupFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends SignupFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
