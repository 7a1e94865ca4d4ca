/*
 * Rx Action1 bound to one SearchFragment; each value is cast to String and passed to that
 * fragment's pushQuery.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class SearchTextConsumer implements rx.functions.Action1 {
   private final SearchFragment fragment;

   private SearchTextConsumer(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.functions.Action1 create(SearchFragment fragment) {
      return new SearchTextConsumer(fragment);
   }

   @Override
   public void call(Object value) {
      // A value that is not a String throws ClassCastException here.
      this.fragment.pushQuery((String)value);
   }
}
