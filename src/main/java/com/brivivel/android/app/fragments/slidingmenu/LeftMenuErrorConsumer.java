package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error callback bound to the fragment, so failures reach that instance.
 */
final class LeftMenuErrorConsumer implements rx.c.b_2 {
   private final LeftMenuFragment fragment;

   private LeftMenuErrorConsumer(LeftMenuFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(LeftMenuFragment fragment) {
      return new LeftMenuErrorConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a Throwable.
      this.fragment._lambda$onProfileClick$27((Throwable)value);
   }
}
