/*
 * Stateless rx Func2 that casts both values to Boolean and returns
 * NotificationCenterFragment.either applied to them in that order.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class BooleanPairCombiner implements rx.functions.Func2 {
   private static final BooleanPairCombiner instance = new BooleanPairCombiner();

   private BooleanPairCombiner() {
   }

   public static rx.functions.Func2 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object first, Object second) {
      // A non-Boolean argument makes the cast throw ClassCastException before either runs.
      return NotificationCenterFragment.either((Boolean)first, (Boolean)second);
   }
}
