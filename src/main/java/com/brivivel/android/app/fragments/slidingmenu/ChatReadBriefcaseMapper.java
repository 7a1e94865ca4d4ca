package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapper for ChatReadBriefcase values, kept as one shared instance.
 */
final class ChatReadBriefcaseMapper implements rx.c.f_2 {
   private static final ChatReadBriefcaseMapper instance = new ChatReadBriefcaseMapper();

   private ChatReadBriefcaseMapper() {
   }

   public static rx.c.f_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The cast requires a ChatReadBriefcase; the static method supplies the result.
      return NotificationCenterFragment._lambda$null$18((ChatReadBriefcase)value);
   }
}
