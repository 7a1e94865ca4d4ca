package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.attendee.Attendee;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Attendee callback bound to one LeftMenuFragment instance.
 */
final class LeftMenuAttendeeConsumer implements rx.c.b_2 {
   private final LeftMenuFragment fragment;

   private LeftMenuAttendeeConsumer(LeftMenuFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(LeftMenuFragment fragment) {
      return new LeftMenuAttendeeConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be an Attendee; a null passes the cast.
      this.fragment._lambda$onProfileClick$26((Attendee)value);
   }
}
