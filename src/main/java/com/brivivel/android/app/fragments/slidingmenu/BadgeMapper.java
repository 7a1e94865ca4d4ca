/*
 * Wraps NotificationCenterFragment.badgeIdOrNull as a stateless rx Func1: each value is cast to
 * Badge, passed to that method, and its result returned unchanged.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Badge;


final class BadgeMapper implements rx.functions.Func1 {
   /**
    * There are no fields, so this one shared instance serves every subscriber.
    */
   private static final BadgeMapper instance = new BadgeMapper();

   private BadgeMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      return NotificationCenterFragment.badgeIdOrNull((Badge)value);
   }
}
