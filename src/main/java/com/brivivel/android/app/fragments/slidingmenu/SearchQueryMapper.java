/*
 * Stateless rx Func1 that casts each value to String and returns SearchFragment.normalizeQuery for
 * it.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class SearchQueryMapper implements rx.functions.Func1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final SearchQueryMapper instance = new SearchQueryMapper();

   private SearchQueryMapper() {
   }

   public static rx.functions.Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      return SearchFragment.normalizeQuery((String)value);
   }
}
