/*
 * Rx Func1 holding a string fixed at creation; each value is cast to Message and given with that
 * string to NotificationCenterFragment.senderId.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.chat.Message;


final class ChatMessageMapper implements rx.functions.Func1 {
   private final String text;

   private ChatMessageMapper(String text) {
      this.text = text;
   }

   public static rx.functions.Func1 create(String text) {
      return new ChatMessageMapper(text);
   }

   @Override
   public Object call(Object value) {
      // The bound string goes first and the message second, matching senderId's parameter order.
      return NotificationCenterFragment.senderId(this.text, (Message)value);
   }
}
