package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Text callback bound to one SearchFragment.
 */
final class SearchTextConsumer implements rx.c.b_2 {
   private final SearchFragment fragment;

   private SearchTextConsumer(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.c.b_2 create(SearchFragment fragment) {
      return new SearchTextConsumer(fragment);
   }

   @Override
   @LambdaForm$Hidden
   public void call(Object value) {
      // The value must be a String.
      this.fragment._lambda$onViewCreated$7((String)value);
   }
}
