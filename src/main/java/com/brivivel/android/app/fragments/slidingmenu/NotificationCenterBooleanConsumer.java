/*
 * Rx Action1 bound to one NotificationCenterFragment; each value is cast to Boolean and passed to
 * that fragment's setToolbarDot.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class NotificationCenterBooleanConsumer implements rx.functions.Action1 {
   /**
    * The target of every emitted value; fixed once this consumer is created.
    */
   private final NotificationCenterFragment fragment;

   private NotificationCenterBooleanConsumer(NotificationCenterFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.functions.Action1 create(NotificationCenterFragment fragment) {
      return new NotificationCenterBooleanConsumer(fragment);
   }

   @Override
   public void call(Object value) {
      this.fragment.setToolbarDot((Boolean)value);
   }
}
