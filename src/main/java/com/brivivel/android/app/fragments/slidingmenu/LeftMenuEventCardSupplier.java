/*
 * Captures one EventCardTuple when created; each rx Func0 call returns
 * LeftMenuFragment.isHiddenEvent for that tuple.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;


final class LeftMenuEventCardSupplier implements rx.functions.Func0 {
   /**
    * Fixed at creation, so repeated calls always evaluate the same tuple.
    */
   private final ReactiveDataFacade.EventCardTuple tuple;

   private LeftMenuEventCardSupplier(ReactiveDataFacade.EventCardTuple tuple) {
      this.tuple = tuple;
   }

   public static rx.functions.Func0 create(ReactiveDataFacade.EventCardTuple tuple) {
      return new LeftMenuEventCardSupplier(tuple);
   }

   @Override
   public Object call() {
      return LeftMenuFragment.isHiddenEvent(this.tuple);
   }
}
