package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless Integer callback held as one shared instance.
 */
final class IntegerConsumer implements rx.c.b_2 {
   private static final IntegerConsumer instance = new IntegerConsumer();

   private IntegerConsumer() {
   }

   public static rx.c.b_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // A null Integer passes the cast unchanged.
      NotificationCenterFragment._lambda$null$24((Integer)value);
   }
}
