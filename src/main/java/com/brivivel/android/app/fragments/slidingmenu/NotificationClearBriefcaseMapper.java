package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapper kept as one shared instance, because it captures no state.
 */
final class NotificationClearBriefcaseMapper implements rx.c.f_2 {
   private static final NotificationClearBriefcaseMapper instance = new NotificationClearBriefcaseMapper();

   private NotificationClearBriefcaseMapper() {
   }

   public static rx.c.f_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be a NotificationClearBriefcase, or the cast fails before mapping.
      return NotificationCenterFragment._lambda$null$27((NotificationClearBriefcase)value);
   }
}
