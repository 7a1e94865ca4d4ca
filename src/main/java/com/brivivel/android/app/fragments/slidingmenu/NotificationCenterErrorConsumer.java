package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error callback, shared as a single instance.
 */
final class NotificationCenterErrorConsumer implements rx.c.b_2 {
   private static final NotificationCenterErrorConsumer instance = new NotificationCenterErrorConsumer();

   private NotificationCenterErrorConsumer() {
   }

   public static rx.c.b_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a Throwable before it is handed on.
      NotificationCenterFragment._lambda$onViewCreated$5((Throwable)value);
   }
}
