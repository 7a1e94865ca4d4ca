/*
 * Stateless Rx function that casts each value to EventCardTuple and returns
 * BaseLogoutFragment.eventIdOf for it. Because it holds no state, create hands every caller the
 * same instance.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func1;

final class LogoutCardFunc implements Func1 {
  private static final LogoutCardFunc INSTANCE = new LogoutCardFunc();

  private LogoutCardFunc() {
  }

  public static Func1 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object value) {
    return BaseLogoutFragment.eventIdOf((ReactiveDataFacade.EventCardTuple) value);
  }
}
