/*
 * Rx function that casts each emitted value to BaseAppFragment and returns the login fragment's
 * nextStep result for it. Any other type fails with ClassCastException.
 */
package com.brivivel.android.app.fragments.base;

import rx.functions.Func1;

final class LoginFragmentFunc implements Func1 {
  private final BaseLoginFragment fragment;
  
  private LoginFragmentFunc(BaseLoginFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Func1 create(BaseLoginFragment fragment) {
    return new LoginFragmentFunc(fragment);
  }
  
  @Override
  public Object call(Object appFragment) {
    return fragment.nextStep((BaseAppFragment) appFragment);
  }
}
