package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Query text callback bound to one SearchFragment instance.
 */
final class SearchQueryConsumer implements rx.c.b_2 {
   private final SearchFragment fragment;

   private SearchQueryConsumer(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(SearchFragment fragment) {
      return new SearchQueryConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a String, or ClassCastException is thrown.
      this.fragment._lambda$onViewCreated$2((String)value);
   }
}
