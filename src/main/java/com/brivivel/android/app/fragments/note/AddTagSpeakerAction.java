/*
 * Wraps one AddTagFragment as an untyped RxJava Action1 for a stream of speakers; the fragment is
 * fixed at creation.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Speaker;


import rx.functions.Action1;

/**
 * Casts each emitted value to Speaker and passes it to AddTagFragment.selectSpeaker.
 */
final class AddTagSpeakerAction implements Action1 {
  private final AddTagFragment fragment;

  private AddTagSpeakerAction(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(AddTagFragment fragment) {
    return new AddTagSpeakerAction(fragment);
  }

  @Override
  public void call(Object speaker) {
    // A value that is not a Speaker throws ClassCastException.
    fragment.selectSpeaker((Speaker) speaker);
  }
}
