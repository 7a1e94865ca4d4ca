/*
 * Rx Func1 that binds a string at creation; each value is cast to Notification and passed, after
 * that string, to NotificationCenterFragment.isNewerThan.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.notifications.Notification;


final class NotificationCenterItemMapper implements rx.functions.Func1 {
   /**
    * Set once, so every notification is compared against this same string.
    */
   private final String text;

   private NotificationCenterItemMapper(String text) {
      this.text = text;
   }

   public static rx.functions.Func1 create(String text) {
      return new NotificationCenterItemMapper(text);
   }

   @Override
   public Object call(Object value) {
      return NotificationCenterFragment.isNewerThan(this.text, (Notification)value);
   }
}
