/*
 * Stateless rx Func1 that casts each value to NotificationReadBriefcase and returns
 * NotificationCenterFragment.readVersion for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;


final class NotificationReadBriefcaseMapper implements rx.functions.Func1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final NotificationReadBriefcaseMapper instance = new NotificationReadBriefcaseMapper();

   private NotificationReadBriefcaseMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      // A value of another type throws ClassCastException here.
      return NotificationCenterFragment.readVersion((NotificationReadBriefcase)value);
   }
}
