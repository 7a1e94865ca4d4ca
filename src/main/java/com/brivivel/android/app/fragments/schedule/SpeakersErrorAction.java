/*
 * Action1 bound to one SessionFragment. Every error it receives is cast to Throwable and passed to
 * hideSpeakers along with the failure itself.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Action1;

final class SpeakersErrorAction implements Action1 {
  private final SessionFragment fragment;

  private SpeakersErrorAction(final SessionFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(final SessionFragment fragment) {
    return new SpeakersErrorAction(fragment);
  }

  @Override
  public void call(final Object error) {
    fragment.hideSpeakers((Throwable)error);
  }
}
