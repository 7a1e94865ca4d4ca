/*
 * Rx Action1 bound to a NotificationCenterFragment and a NotificationsAdapter; each emitted value
 * is cast to a raw android.util.Pair and passed with that adapter to showNotifications.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import com.brivivel.android.app.adapters.NotificationsAdapter;


final class NotificationsPairConsumer implements rx.functions.Action1 {
   private final NotificationCenterFragment fragment;
   /**
    * Fixed at creation, so every emitted pair is delivered alongside this same adapter.
    */
   private final NotificationsAdapter adapter;

   private NotificationsPairConsumer(NotificationCenterFragment fragment, NotificationsAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   public static rx.functions.Action1 create(NotificationCenterFragment fragment, NotificationsAdapter adapter) {
      return new NotificationsPairConsumer(fragment, adapter);
   }

   @Override
   public void call(Object value) {
      // The cast does not check what the pair holds.
      this.fragment.showNotifications(this.adapter, (Pair)value);
   }
}
