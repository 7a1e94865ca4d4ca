package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error callback bound to one SearchFragment instance.
 */
final class SearchErrorConsumer implements rx.c.b_2 {
   private final SearchFragment fragment;

   private SearchErrorConsumer(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(SearchFragment fragment) {
      return new SearchErrorConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a Throwable.
      this.fragment._lambda$onViewCreated$5((Throwable)value);
   }
}
