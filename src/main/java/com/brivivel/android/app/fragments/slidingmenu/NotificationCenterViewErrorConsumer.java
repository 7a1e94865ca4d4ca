/*
 * Stateless rx Action1 for an error path: each value is cast to Throwable and handed to
 * NotificationCenterFragment.logShowNotificationsError.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class NotificationCenterViewErrorConsumer implements rx.functions.Action1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final NotificationCenterViewErrorConsumer instance = new NotificationCenterViewErrorConsumer();

   private NotificationCenterViewErrorConsumer() {
   }

   public static rx.functions.Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      NotificationCenterFragment.logShowNotificationsError((Throwable)value);
   }
}
