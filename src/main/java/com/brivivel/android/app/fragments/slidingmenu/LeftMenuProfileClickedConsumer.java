/*
 * Rx Action1 bound to one LeftMenuFragment; each value is cast to BaseAppFragment and passed to
 * that fragment's switchToProfileFragment.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;


final class LeftMenuProfileClickedConsumer implements rx.functions.Action1 {
   private final LeftMenuFragment fragment;

   private LeftMenuProfileClickedConsumer(LeftMenuFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.functions.Action1 create(LeftMenuFragment fragment) {
      return new LeftMenuProfileClickedConsumer(fragment);
   }

   @Override
   public void call(Object value) {
      // A value that is not a BaseAppFragment throws ClassCastException before the fragment is
      // called.
      this.fragment.switchToProfileFragment((BaseAppFragment)value);
   }
}
