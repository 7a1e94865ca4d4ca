package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Boolean callback bound to one fragment instance.
 */
final class NotificationCenterBooleanConsumer implements rx.c.b_2 {
   private final NotificationCenterFragment fragment;

   private NotificationCenterBooleanConsumer(NotificationCenterFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(NotificationCenterFragment fragment) {
      return new NotificationCenterBooleanConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be Boolean; a null passes the cast.
      this.fragment._lambda$onViewCreated$4((Boolean)value);
   }
}
