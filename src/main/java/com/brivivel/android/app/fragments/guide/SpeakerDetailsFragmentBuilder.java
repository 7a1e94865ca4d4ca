/*
 * Packs a Speaker into an argument Bundle under the key "speaker" and hands that Bundle to a new
 * or a given SpeakerDetailsFragment. injectArguments reads the value back into the fragment's
 * speaker field.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Speaker;

public final class SpeakerDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SpeakerDetailsFragmentBuilder(Speaker speaker) {
    mArguments.putParcelable("speaker", speaker);
  }

  public static SpeakerDetailsFragment newSpeakerDetailsFragment(Speaker speaker) {
    return new SpeakerDetailsFragmentBuilder(speaker).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks the speaker key, so
   * one of the build methods must have set its arguments first.
   */
  public static final void injectArguments(SpeakerDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("speaker")) {
      throw new IllegalStateException("required argument speaker is not set");
    }
     fragment.speaker = (com.brivivel.android.app.model.features.items.Speaker) args.getParcelable("speaker");
  }

  public SpeakerDetailsFragment build() {
    SpeakerDetailsFragment fragment = new SpeakerDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments. Fragment.setArguments keeps the Bundle
   * reference, so every fragment built by one builder shares mArguments.
   */
  public <F extends SpeakerDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
