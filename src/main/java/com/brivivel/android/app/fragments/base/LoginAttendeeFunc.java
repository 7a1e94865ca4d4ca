/*
 * Rx mapping step that casts each emitted value to Attendee. It passes that value, together with
 * the flag fixed at creation, to the fragment's attendeeNextFragment and returns the result. A
 * value of any other type fails with ClassCastException.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class LoginAttendeeFunc implements Func1 {
  private final BaseLoginFragment fragment;
  private final Boolean flag;
  
  private LoginAttendeeFunc(BaseLoginFragment fragment, Boolean flag) {
    this.fragment = fragment;
    this.flag = flag;
  }
  
  public static Func1 create(BaseLoginFragment fragment, Boolean flag) {
    return new LoginAttendeeFunc(fragment, flag);
  }
  
  @Override
  public Object call(Object attendee) {
    return fragment.attendeeNextFragment(flag, (Attendee) attendee);
  }
}
