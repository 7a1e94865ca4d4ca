/*
 * Rx Action0 bound to one NotifyingSwipeRefreshLayout; each call passes that layout to
 * NotificationCenterFragment.stopRefreshing.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;


final class SwipeRefreshStopAction implements rx.functions.Action0 {
   /**
    * Fixed at creation, so every call acts on this same layout.
    */
   private final NotifyingSwipeRefreshLayout layout;

   private SwipeRefreshStopAction(NotifyingSwipeRefreshLayout layout) {
      this.layout = layout;
   }

   public static rx.functions.Action0 create(NotifyingSwipeRefreshLayout layout) {
      return new SwipeRefreshStopAction(layout);
   }

   @Override
   public void call() {
      // Takes no value, so it can run on a terminal event without receiving an item or error.
      NotificationCenterFragment.stopRefreshing(this.layout);
   }
}
