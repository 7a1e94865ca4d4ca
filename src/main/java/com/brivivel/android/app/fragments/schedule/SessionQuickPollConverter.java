package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Func1;

/**
 * Stateless shared instance applying SessionFragment.isOpenPoll; any input other than a
 * QuickPollTimeLineItem fails the cast.
 */
final class SessionQuickPollConverter implements Func1 {
  private static final SessionQuickPollConverter INSTANCE = new SessionQuickPollConverter();

  private SessionQuickPollConverter() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object quickPoll) {
    return SessionFragment.isOpenPoll((QuickPollTimeLineItem)quickPoll);
  }
}
