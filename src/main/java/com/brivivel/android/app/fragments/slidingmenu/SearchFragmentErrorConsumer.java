/*
 * Stateless rx Action1 for an error path: each value is cast to Throwable and handed to
 * SearchFragment.logSearchTextError.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class SearchFragmentErrorConsumer implements rx.functions.Action1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final SearchFragmentErrorConsumer instance = new SearchFragmentErrorConsumer();

   private SearchFragmentErrorConsumer() {
   }

   public static rx.functions.Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      SearchFragment.logSearchTextError((Throwable)value);
   }
}
