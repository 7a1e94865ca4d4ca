package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error callback for view setup streams, reused as one instance.
 */
final class NotificationCenterViewErrorConsumer implements rx.c.b_2 {
   private static final NotificationCenterViewErrorConsumer instance = new NotificationCenterViewErrorConsumer();

   private NotificationCenterViewErrorConsumer() {
   }

   public static rx.c.b_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a Throwable.
      NotificationCenterFragment._lambda$onViewCreated$8((Throwable)value);
   }
}
