package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.attendee.Attendee;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless Attendee mapper, used as one shared instance.
 */
final class LeftMenuAttendeeMapper implements rx.c.f_2 {
   private static final LeftMenuAttendeeMapper instance = new LeftMenuAttendeeMapper();

   private LeftMenuAttendeeMapper() {
   }

   public static rx.c.f_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be an Attendee; the static method supplies the result.
      return LeftMenuFragment._lambda$onProfileClick$25((Attendee)value);
   }
}
