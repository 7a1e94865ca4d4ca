/*
 * Stateless rx Action1 for an error path: each value is cast to Throwable and handed to
 * NotificationCenterFragment.logRefreshError.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class ThrowableConsumer implements rx.functions.Action1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final ThrowableConsumer instance = new ThrowableConsumer();

   private ThrowableConsumer() {
   }

   public static rx.functions.Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      NotificationCenterFragment.logRefreshError((Throwable)value);
   }
}
