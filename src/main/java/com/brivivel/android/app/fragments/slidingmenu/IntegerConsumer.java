/*
 * Stateless rx Action1 that casts each value to Integer and passes it to
 * NotificationCenterFragment.logUnreadCount; nothing is returned.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class IntegerConsumer implements rx.functions.Action1 {
   private static final IntegerConsumer instance = new IntegerConsumer();

   private IntegerConsumer() {
   }

   public static rx.functions.Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      NotificationCenterFragment.logUnreadCount((Integer)value);
   }
}
