package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Func1;

/**
 * Stateless shared instance applying SessionFragment.isNotVoted; its input must be a
 * QuickPollTimeLineItem or the cast throws.
 */
final class SessionQuickPollMapper implements Func1 {
  private static final SessionQuickPollMapper INSTANCE = new SessionQuickPollMapper();

  private SessionQuickPollMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object quickPoll) {
    return SessionFragment.isNotVoted((QuickPollTimeLineItem)quickPoll);
  }
}
