/*
 * Rx Action1 bound to one SearchFragment; each value is cast to Throwable and passed to that
 * fragment's showSearchError.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class SearchErrorConsumer implements rx.functions.Action1 {
   /**
    * The fragment receiving every error; fixed at creation.
    */
   private final SearchFragment fragment;

   private SearchErrorConsumer(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.functions.Action1 create(SearchFragment fragment) {
      return new SearchErrorConsumer(fragment);
   }

   @Override
   public void call(Object value) {
      this.fragment.showSearchError((Throwable)value);
   }
}
