/*
 * Stateless rx Func1 that returns LeftMenuFragment.isUnattendedEvent for each event card tuple it
 * receives.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;


final class LeftMenuEventCardMapper implements rx.functions.Func1 {
   /**
    * With no fields to vary, this one static instance is shared rather than creating one per use.
    */
   private static final LeftMenuEventCardMapper instance = new LeftMenuEventCardMapper();

   private LeftMenuEventCardMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      // The value must be a ReactiveDataFacade.EventCardTuple, or the cast throws.
      return LeftMenuFragment.isUnattendedEvent((ReactiveDataFacade.EventCardTuple)value);
   }
}
