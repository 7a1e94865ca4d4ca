/*
 * Captures one Badge when created and defers the work: each rx Func0 call returns
 * NotificationCenterFragment.badgeId for that same badge.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Badge;


final class BadgeSupplier implements rx.functions.Func0 {
   /**
    * Fixed at creation, so every call computes from the same Badge.
    */
   private final Badge badge;

   private BadgeSupplier(Badge badge) {
      this.badge = badge;
   }

   public static rx.functions.Func0 create(Badge badge) {
      return new BadgeSupplier(badge);
   }

   @Override
   public Object call() {
      return NotificationCenterFragment.badgeId(this.badge);
   }
}
