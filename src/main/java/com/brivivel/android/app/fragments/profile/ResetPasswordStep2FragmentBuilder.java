/*
 * Passes the email entered in the first reset step into the second. The constructor stores it,
 * build attaches the bundle, and injectArguments copies it into the fragment's email field.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;

/**
 * Stores the email under "email" and sets it as the fragment's arguments.
 */
public final class ResetPasswordStep2FragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ResetPasswordStep2FragmentBuilder(String email) {
    mArguments.putString("email", email);
  }

  public static ResetPasswordStep2Fragment newResetPasswordStep2Fragment(String email) {
    return new ResetPasswordStep2FragmentBuilder(email).build();
  }

  public static final void injectArguments(ResetPasswordStep2Fragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made without arguments fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // The key must be present, but its value may be null. A null email passes this check and is
    // assigned.
    if (!args.containsKey("email")) {
      throw new IllegalStateException("required argument email is not set");
    }
    fragment.email = args.getString("email");
  }

  public ResetPasswordStep2Fragment build() {
    ResetPasswordStep2Fragment fragment = new ResetPasswordStep2Fragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same bundle to an instance the caller made, and returns it with its own type.
   */
  public <F extends ResetPasswordStep2Fragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
