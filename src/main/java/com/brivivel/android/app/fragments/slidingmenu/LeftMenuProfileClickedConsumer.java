package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Callback that receives the fragment to open after a profile click, bound to one
 * LeftMenuFragment.
 */
final class LeftMenuProfileClickedConsumer implements rx.c.b_2 {
   private final LeftMenuFragment fragment;

   private LeftMenuProfileClickedConsumer(LeftMenuFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(LeftMenuFragment fragment) {
      return new LeftMenuProfileClickedConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a BaseAppFragment, or the cast throws.
      this.fragment._lambda$onProfileClicked$24((BaseAppFragment)value);
   }
}
