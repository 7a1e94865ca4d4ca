/*
 * Captures one attendee, so that a later call to this Func0 returns
 * BaseLoginFragment.isAttendeeNameEmpty for it. The check is deferred until the Rx chain invokes
 * it.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func0;

final class LoginAttendeeAction implements Func0 {
  private final Attendee attendee;
  
  private LoginAttendeeAction(Attendee attendee) {
    this.attendee = attendee;
  }
  
  public static Func0 create(Attendee attendee) {
    return new LoginAttendeeAction(attendee);
  }
  
  @Override
  public Object call() {
    return BaseLoginFragment.isAttendeeNameEmpty(attendee);
  }
}
