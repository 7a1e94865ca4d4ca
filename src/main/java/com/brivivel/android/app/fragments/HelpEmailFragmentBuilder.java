/*
 * Packs the HelpEmailFragment arguments into a Bundle: the title is required and given to the
 * constructor, while the help email and help text are optional setters. build attaches the Bundle
 * to a new or given fragment. injectArguments later reads the Bundle back into the fragment's
 * fields and throws if the arguments or the title are missing.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * Packs the title (required), the support email and the help text into HelpEmailFragment
 * arguments.
 */
public final class HelpEmailFragmentBuilder {
  /**
   * Shared by every build call on this builder; each built fragment gets this same Bundle.
   */
  private final Bundle mArguments = new Bundle();

  public HelpEmailFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static HelpEmailFragment newHelpEmailFragment(String title) {
    return new HelpEmailFragmentBuilder(title).build();
  }

  public HelpEmailFragmentBuilder helpEmail(String helpEmail) {
    mArguments.putString("helpEmail", helpEmail);
    return this;
  }

  public HelpEmailFragmentBuilder helpText(String helpText) {
    mArguments.putString("helpText", helpText);
    return this;
  }

  /**
   * Title is only checked for presence here, not assigned. The "helpEmail" key fills the
   * fragment's supportEmail field, and absent optional keys leave their fields unchanged.
   */
  public static final void injectArguments(HelpEmailFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    if (args.containsKey("helpEmail")) {
      target.supportEmail = args.getString("helpEmail");
    }
    if (args.containsKey("helpText")) {
      target.helpText = args.getString("helpText");
    }
  }

  public HelpEmailFragment build() {
    HelpEmailFragment fragment = new HelpEmailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own instance, such as a subclass, and still receive it typed as that
   * subclass.
   */
  public <F extends HelpEmailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
