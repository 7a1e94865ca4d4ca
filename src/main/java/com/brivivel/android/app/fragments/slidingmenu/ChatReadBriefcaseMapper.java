/*
 * Stateless rx Func1 that casts each value to ChatReadBriefcase and returns whatever
 * NotificationCenterFragment.readMarkBadge yields for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;


final class ChatReadBriefcaseMapper implements rx.functions.Func1 {
   /**
    * Holds no fields, so the single static instance is shared by all callers.
    */
   private static final ChatReadBriefcaseMapper instance = new ChatReadBriefcaseMapper();

   private ChatReadBriefcaseMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      return NotificationCenterFragment.readMarkBadge((ChatReadBriefcase)value);
   }
}
