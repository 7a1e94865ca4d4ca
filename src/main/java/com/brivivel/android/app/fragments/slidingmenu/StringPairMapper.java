package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Two-argument combiner with no captured state, so one shared instance is reused.
 */
final class StringPairMapper implements rx.c.g_2 {
   private static final StringPairMapper instance = new StringPairMapper();

   private StringPairMapper() {
   }

   public static rx.c.g_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object a(Object first, Object second) {
      // Both inputs must be Strings; they are passed in their original order.
      return NotificationCenterFragment._lambda$null$28((String)first, (String)second);
   }
}
