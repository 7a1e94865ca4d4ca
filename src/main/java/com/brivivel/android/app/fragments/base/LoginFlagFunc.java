/*
 * Rx function that casts each emitted value to Boolean and returns what the fragment's
 * afterEventsReloaded yields for it. A null value passes through the cast unchanged.
 */
package com.brivivel.android.app.fragments.base;

import rx.functions.Func1;

final class LoginFlagFunc implements Func1 {
  private final BaseLoginFragment fragment;
  
  private LoginFlagFunc(BaseLoginFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Func1 create(BaseLoginFragment fragment) {
    return new LoginFlagFunc(fragment);
  }
  
  @Override
  public Object call(Object flag) {
    return fragment.afterEventsReloaded((Boolean) flag);
  }
}
