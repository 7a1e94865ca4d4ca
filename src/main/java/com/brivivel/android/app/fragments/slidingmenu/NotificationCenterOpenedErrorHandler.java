/*
 * Stateless rx Action1 for an error path: each value is cast to Throwable and passed to
 * NotificationCenterFragment.logMarkReadError.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class NotificationCenterOpenedErrorHandler implements rx.functions.Action1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final NotificationCenterOpenedErrorHandler instance = new NotificationCenterOpenedErrorHandler();

   private NotificationCenterOpenedErrorHandler() {
   }

   public static rx.functions.Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      NotificationCenterFragment.logMarkReadError((Throwable)value);
   }
}
