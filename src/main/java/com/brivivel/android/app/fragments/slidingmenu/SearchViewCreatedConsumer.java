package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Callback bound to a SearchFragment that reacts to events carrying no data.
 */
final class SearchViewCreatedConsumer implements rx.c.b_2 {
   private final SearchFragment fragment;

   private SearchViewCreatedConsumer(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(SearchFragment fragment) {
      return new SearchViewCreatedConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value is cast to Void, so only null is expected.
      this.fragment._lambda$onViewCreated$0((Void)value);
   }
}
