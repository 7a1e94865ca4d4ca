package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Stateless List callback, shared as one instance.
 */
final class ListConsumer implements rx.c.b_2 {
   private static final ListConsumer instance = new ListConsumer();

   private ListConsumer() {
   }

   public static rx.c.b_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a List; a raw List is accepted without element checks.
      NotificationCenterFragment._lambda$null$12((List)value);
   }
}
