package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Badge;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Zero-argument supplier bound to one Badge captured at creation.
 */
final class BadgeSupplier implements rx.c.e_2 {
   private final Badge badge;

   private BadgeSupplier(Badge badge) {
      this.badge = badge;
   }

   public static rx.c.e_2 create(Badge badge) {
      return new BadgeSupplier(badge);
   }

   @Override
   @LambdaForm$Hidden
   public Object call() {
      // Each call reuses the same captured Badge.
      return NotificationCenterFragment._lambda$null$15(this.badge);
   }
}
