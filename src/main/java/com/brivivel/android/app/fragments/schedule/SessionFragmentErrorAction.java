/*
 * Shared stateless Action1 that casts each error to Throwable and hands it to
 * SessionFragment.logPollsError. It holds no fragment reference.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Action1;

final class SessionFragmentErrorAction implements Action1 {
  private static final SessionFragmentErrorAction INSTANCE = new SessionFragmentErrorAction();

  private SessionFragmentErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(final Object error) {
    SessionFragment.logPollsError((Throwable)error);
  }
}
