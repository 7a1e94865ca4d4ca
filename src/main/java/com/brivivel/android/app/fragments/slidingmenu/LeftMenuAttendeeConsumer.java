/*
 * Rx Action1 bound to one LeftMenuFragment; each value is cast to Attendee and handed to that
 * fragment's openAttendeeProfile.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.attendee.Attendee;


final class LeftMenuAttendeeConsumer implements rx.functions.Action1 {
   /**
    * Kept by reference for as long as this callback is reachable, so the fragment is too.
    */
   private final LeftMenuFragment fragment;

   private LeftMenuAttendeeConsumer(LeftMenuFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.functions.Action1 create(LeftMenuFragment fragment) {
      return new LeftMenuAttendeeConsumer(fragment);
   }

   @Override
   public void call(Object value) {
      this.fragment.openAttendeeProfile((Attendee)value);
   }
}
