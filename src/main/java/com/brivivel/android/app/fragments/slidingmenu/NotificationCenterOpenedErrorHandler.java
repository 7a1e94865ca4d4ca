package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error callback, so one shared instance serves every subscription.
 */
final class NotificationCenterOpenedErrorHandler implements rx.c.b_2 {
   private static final NotificationCenterOpenedErrorHandler instance = new NotificationCenterOpenedErrorHandler();

   private NotificationCenterOpenedErrorHandler() {
   }

   public static rx.c.b_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a Throwable, or the cast throws.
      NotificationCenterFragment._lambda$onNotificationCenterOpened$44((Throwable)value);
   }
}
