/*
 * Stateless rx Action1 for the error path: each value is cast to Throwable and passed to
 * NotificationCenterFragment.logToolbarDotError.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class NotificationCenterErrorConsumer implements rx.functions.Action1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final NotificationCenterErrorConsumer instance = new NotificationCenterErrorConsumer();

   private NotificationCenterErrorConsumer() {
   }

   public static rx.functions.Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      NotificationCenterFragment.logToolbarDotError((Throwable)value);
   }
}
