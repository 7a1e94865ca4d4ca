/*
 * Stateless singleton Rx function that casts each value to Throwable and returns
 * BaseLogoutFragment.logoutFailed for it.
 */
package com.brivivel.android.app.fragments.base;

import rx.functions.Func1;

final class LogoutErrorFunc implements Func1 {
  private static final LogoutErrorFunc INSTANCE = new LogoutErrorFunc();

  private LogoutErrorFunc() {
  }

  public static Func1 create() {
    return INSTANCE;
  }

  @Override
  public Object call(Object value) {
    return BaseLogoutFragment.logoutFailed((Throwable) value);
  }
}
