package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless combiner for two Boolean streams, shared as one instance.
 */
final class BooleanPairCombiner implements rx.c.g_2 {
   private static final BooleanPairCombiner instance = new BooleanPairCombiner();

   private BooleanPairCombiner() {
   }

   public static rx.c.g_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object a(Object first, Object second) {
      // Both values must be Boolean; they arrive in the order given by the caller.
      return NotificationCenterFragment._lambda$onViewCreated$3((Boolean)first, (Boolean)second);
   }
}
