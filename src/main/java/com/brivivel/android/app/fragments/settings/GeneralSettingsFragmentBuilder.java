/*
 * Hands a profile id to a GeneralSettingsFragment through its arguments and later restores it into
 * the fragment's profileId field. injectArguments must run on a fragment that build has already
 * given arguments, otherwise it throws.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;

/**
 * Stores the profileId under "profileId" and sets it as the fragment's arguments.
 */
public final class GeneralSettingsFragmentBuilder {
  /**
   * Created when the field is initialised, filled by the constructor, and attached to every
   * fragment built here.
   */
  private final Bundle mArguments = new Bundle();

  public GeneralSettingsFragmentBuilder(String profileId) {
    mArguments.putString("profileId", profileId);
  }

  public static GeneralSettingsFragment newGeneralSettingsFragment(String profileId) {
    return new GeneralSettingsFragmentBuilder(profileId).build();
  }

  public static final void injectArguments(GeneralSettingsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // A null profileId still creates the key, so this check passes and the field is set to null.
    if (!args.containsKey("profileId")) {
      throw new IllegalStateException("required argument profileId is not set");
    }
    fragment.profileId = args.getString("profileId");
  }

  public GeneralSettingsFragment build() {
    GeneralSettingsFragment fragment = new GeneralSettingsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Accepts a subclass instance and returns it with its own type.
   */
  public <F extends GeneralSettingsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
