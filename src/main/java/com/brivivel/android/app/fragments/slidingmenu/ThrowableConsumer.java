package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error callback kept as one shared instance.
 */
final class ThrowableConsumer implements rx.c.b_2 {
   private static final ThrowableConsumer instance = new ThrowableConsumer();

   private ThrowableConsumer() {
   }

   public static rx.c.b_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a Throwable.
      NotificationCenterFragment._lambda$null$13((Throwable)value);
   }
}
