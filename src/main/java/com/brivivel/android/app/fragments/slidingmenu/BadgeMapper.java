package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Badge;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless Badge mapper, so a single shared instance suffices.
 */
final class BadgeMapper implements rx.c.f_2 {
   private static final BadgeMapper instance = new BadgeMapper();

   private BadgeMapper() {
   }

   public static rx.c.f_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be a Badge; anything else throws ClassCastException.
      return NotificationCenterFragment._lambda$null$16((Badge)value);
   }
}
