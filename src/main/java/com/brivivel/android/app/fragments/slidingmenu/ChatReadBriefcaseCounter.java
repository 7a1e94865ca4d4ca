/*
 * Stateless rx Func1 that casts each value to ChatReadBriefcase and returns
 * NotificationCenterFragment.readMarkLast for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;


final class ChatReadBriefcaseCounter implements rx.functions.Func1 {
   /**
    * Holds no fields, so the single static instance is shared by all callers.
    */
   private static final ChatReadBriefcaseCounter instance = new ChatReadBriefcaseCounter();

   private ChatReadBriefcaseCounter() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      return NotificationCenterFragment.readMarkLast((ChatReadBriefcase)value);
   }
}
