/*
 * Action1 bound to one SessionFragment. Each emitted value is cast to a raw Pair and passed to
 * showPollsCount, so any non-Pair value throws ClassCastException.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

import rx.functions.Action1;

final class SessionFragmentPairAction implements Action1 {
  private final SessionFragment fragment;

  private SessionFragmentPairAction(final SessionFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(final SessionFragment fragment) {
    return new SessionFragmentPairAction(fragment);
  }

  @Override
  public void call(final Object counts) {
    fragment.showPollsCount((Pair)counts);
  }
}
