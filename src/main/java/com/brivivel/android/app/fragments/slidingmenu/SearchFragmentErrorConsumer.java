package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless search error callback, kept as one shared instance.
 */
final class SearchFragmentErrorConsumer implements rx.c.b_2 {
   private static final SearchFragmentErrorConsumer instance = new SearchFragmentErrorConsumer();

   private SearchFragmentErrorConsumer() {
   }

   public static rx.c.b_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a Throwable, or the cast fails.
      SearchFragment._lambda$onViewCreated$8((Throwable)value);
   }
}
