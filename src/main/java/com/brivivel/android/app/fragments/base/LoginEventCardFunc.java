/*
 * Rx function that casts each emitted value to ReactiveDataFacade.EventCardTuple. It passes that
 * tuple to the fragment's isEventAttended and returns the answer unchanged. Any other type fails
 * the cast.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func1;

final class LoginEventCardFunc implements Func1 {
  private final BaseLoginFragment fragment;
  
  private LoginEventCardFunc(BaseLoginFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Func1 create(BaseLoginFragment fragment) {
    return new LoginEventCardFunc(fragment);
  }
  
  @Override
  public Object call(Object tuple) {
    return fragment.isEventAttended((ReactiveDataFacade.EventCardTuple) tuple);
  }
}
