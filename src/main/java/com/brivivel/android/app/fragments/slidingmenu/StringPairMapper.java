/*
 * Stateless rx Func2 that casts both values to String and returns
 * NotificationCenterFragment.laterVersion for them, keeping their order.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class StringPairMapper implements rx.functions.Func2 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final StringPairMapper instance = new StringPairMapper();

   private StringPairMapper() {
   }

   public static rx.functions.Func2 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object first, Object second) {
      return NotificationCenterFragment.laterVersion((String)first, (String)second);
   }
}
