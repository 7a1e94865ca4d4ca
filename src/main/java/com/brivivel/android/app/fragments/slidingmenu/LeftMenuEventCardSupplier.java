package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade$EventCardTuple;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Zero-argument supplier bound to one event card tuple fixed at creation.
 */
final class LeftMenuEventCardSupplier implements rx.c.e_2 {
   private final ReactiveDataFacade$EventCardTuple tuple;

   private LeftMenuEventCardSupplier(ReactiveDataFacade$EventCardTuple tuple) {
      this.tuple = tuple;
   }

   public static rx.c.e_2 create(ReactiveDataFacade$EventCardTuple tuple) {
      return new LeftMenuEventCardSupplier(tuple);
   }

   @Override
   @LambdaForm$Hidden
   public Object call() {
      // Every call passes the same captured tuple.
      return LeftMenuFragment._lambda$null$19(this.tuple);
   }
}
