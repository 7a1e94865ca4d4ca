/*
 * Rx Action1 bound to one LeftMenuFragment; each emitted value is cast to Throwable and forwarded
 * to that fragment's showProfileError.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class LeftMenuErrorConsumer implements rx.functions.Action1 {
   private final LeftMenuFragment fragment;

   private LeftMenuErrorConsumer(LeftMenuFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.functions.Action1 create(LeftMenuFragment fragment) {
      return new LeftMenuErrorConsumer(fragment);
   }

   @Override
   public void call(Object value) {
      // Only a Throwable passes the cast.
      this.fragment.showProfileError((Throwable)value);
   }
}
