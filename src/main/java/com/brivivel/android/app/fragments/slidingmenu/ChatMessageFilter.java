/*
 * Rx Func1 that binds a string at creation; each value is cast to Message and passed, after that
 * string, to NotificationCenterFragment.isIncomingMessage.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.chat.Message;


final class ChatMessageFilter implements rx.functions.Func1 {
   /**
    * Set once and reused for every message, so one filter instance tests each message against the
    * same string.
    */
   private final String text;

   private ChatMessageFilter(String text) {
      this.text = text;
   }

   public static rx.functions.Func1 create(String text) {
      return new ChatMessageFilter(text);
   }

   @Override
   public Object call(Object value) {
      return NotificationCenterFragment.isIncomingMessage(this.text, (Message)value);
   }
}
