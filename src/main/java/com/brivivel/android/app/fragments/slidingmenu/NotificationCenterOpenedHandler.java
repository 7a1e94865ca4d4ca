package com.brivivel.android.app.fragments.slidingmenu;


/**
 * Adapts the fragment's opened-notification-center handler to an rx.functions.Action1 callback. It holds the
 * fragment strongly for as long as the subscription keeps this object.
 */
final class NotificationCenterOpenedHandler implements rx.functions.Action1 {
   private final NotificationCenterFragment fragment;

   private NotificationCenterOpenedHandler(NotificationCenterFragment notificationCenterFragment) {
      this.fragment = notificationCenterFragment;
   }

   public static rx.functions.Action1 create(NotificationCenterFragment notificationCenterFragment) {
      return new NotificationCenterOpenedHandler(notificationCenterFragment);
   }

   @Override
   public void call(Object value) {
      // A non-String value fails here with ClassCastException before the fragment is reached.
      this.fragment.saveReadMark((String)value);
   }
}
