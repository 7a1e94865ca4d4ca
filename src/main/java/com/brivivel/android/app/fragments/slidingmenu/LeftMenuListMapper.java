/*
 * Stateless rx Func1 that casts each value to a raw List and returns
 * LeftMenuFragment.observeEventsList for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class LeftMenuListMapper implements rx.functions.Func1 {
   private static final LeftMenuListMapper instance = new LeftMenuListMapper();

   private LeftMenuListMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      // The cast checks only that the value is a List, not its element types.
      return LeftMenuFragment.observeEventsList((List)value);
   }
}
