package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade$EventCardTuple;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapper over event card tuples, kept as one shared instance.
 */
final class LeftMenuEventCardMapper implements rx.c.f_2 {
   private static final LeftMenuEventCardMapper instance = new LeftMenuEventCardMapper();

   private LeftMenuEventCardMapper() {
   }

   public static rx.c.f_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be a ReactiveDataFacade$EventCardTuple, or the cast throws.
      return LeftMenuFragment._lambda$null$20((ReactiveDataFacade$EventCardTuple)value);
   }
}
