package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Action bound to one swipe-refresh layout, run with no arguments.
 */
final class SwipeRefreshStopAction implements rx.c.a_2 {
   private final NotifyingSwipeRefreshLayout layout;

   private SwipeRefreshStopAction(NotifyingSwipeRefreshLayout layout) {
      this.layout = layout;
   }

   public static rx.c.a_2 create(NotifyingSwipeRefreshLayout layout) {
      return new SwipeRefreshStopAction(layout);
   }

   @Override
   @LambdaForm$Hidden
   public void a() {
      // Forwards the captured layout; the layout is kept alive while this action is referenced.
      NotificationCenterFragment._lambda$null$11(this.layout);
   }
}
