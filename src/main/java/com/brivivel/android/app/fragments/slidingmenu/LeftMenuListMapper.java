package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Stateless List mapper, shared as one instance.
 */
final class LeftMenuListMapper implements rx.c.f_2 {
   private static final LeftMenuListMapper instance = new LeftMenuListMapper();

   private LeftMenuListMapper() {
   }

   public static rx.c.f_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be a List; its elements are not checked here.
      return LeftMenuFragment._lambda$null$11((List)value);
   }
}
