/*
 * Stateless rx Func1 that casts each value to NotificationClearBriefcase and returns
 * NotificationCenterFragment.clearVersion for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;


final class NotificationClearBriefcaseMapper implements rx.functions.Func1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final NotificationClearBriefcaseMapper instance = new NotificationClearBriefcaseMapper();

   private NotificationClearBriefcaseMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      // A value of another type throws ClassCastException here.
      return NotificationCenterFragment.clearVersion((NotificationClearBriefcase)value);
   }
}
