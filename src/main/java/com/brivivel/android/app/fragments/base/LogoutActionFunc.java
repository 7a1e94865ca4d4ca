/*
 * Rx function that passes each emitted value, without a cast, to the logout fragment's userEvents
 * and returns what that method returns.
 */
package com.brivivel.android.app.fragments.base;

import rx.functions.Func1;

final class LogoutActionFunc implements Func1 {
  private final BaseLogoutFragment fragment;
  
  private LogoutActionFunc(BaseLogoutFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Func1 create(BaseLogoutFragment fragment) {
    return new LogoutActionFunc(fragment);
  }
  
  @Override
  public Object call(Object value) {
    return fragment.userEvents(value);
  }
}
