/*
 * Stateless rx Func1 that casts each value to Attendee and returns
 * LeftMenuFragment.isAttendeePresent for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.attendee.Attendee;


final class LeftMenuAttendeeMapper implements rx.functions.Func1 {
   private static final LeftMenuAttendeeMapper instance = new LeftMenuAttendeeMapper();

   private LeftMenuAttendeeMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      // A value of another type throws ClassCastException here.
      return LeftMenuFragment.isAttendeePresent((Attendee)value);
   }
}
