/*
 * Builds the fragment's argument Bundle and reads it back. The constructor requires an email,
 * nextEventId may be added, and build attaches the bundle to a new or supplied fragment.
 * injectArguments copies the values into the fragment's fields.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

public final class ProfileVerificationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ProfileVerificationFragmentBuilder(String email) {
    mArguments.putString("email", email);
  }

  public static ProfileVerificationFragment newProfileVerificationFragment(String email) {
    return new ProfileVerificationFragmentBuilder(email).build();
  }

  public ProfileVerificationFragmentBuilder nextEventId(String nextEventId) {
    mArguments.putString("nextEventId", nextEventId);
    return this;
  }

  public static final void injectArguments(ProfileVerificationFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment with no arguments, or without an "email" key, is rejected with
    // IllegalStateException. When nextEventId is absent the field is left as it was.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("email")) {
      throw new IllegalStateException("required argument email is not set");
    }
    fragment.email = args.getString("email");
    if (args.containsKey("nextEventId")) {
      fragment.nextEventId = args.getString("nextEventId");
    }
  }

  public ProfileVerificationFragment build() {
    ProfileVerificationFragment fragment = new ProfileVerificationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller attach the arguments to a subclass instance and get it back with its own type.
   */
  public <F extends ProfileVerificationFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
