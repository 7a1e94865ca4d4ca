/*
 * Rx Func1 that binds a SearchEngine at creation; each value is cast to String and passed with
 * that engine to SearchFragment.searchResults, whose result is returned.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;


final class SearchEngineQueryFunc implements rx.functions.Func1 {
   /**
    * The same engine serves every query this function receives.
    */
   private final SearchEngine engine;

   private SearchEngineQueryFunc(SearchEngine engine) {
      this.engine = engine;
   }

   public static rx.functions.Func1 create(SearchEngine engine) {
      return new SearchEngineQueryFunc(engine);
   }

   @Override
   public Object call(Object value) {
      return SearchFragment.searchResults(this.engine, (String)value);
   }
}
