/*
 * Rx Action1 bound to a SearchFragment and a SearchEngine; each emitted result is forwarded,
 * together with that engine, to the fragment's showResults.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;


final class SearchEngineResultConsumer implements rx.functions.Action1 {
   /**
    * Receives every result; fixed once this consumer is created.
    */
   private final SearchFragment fragment;
   /**
    * Stored by reference at creation and sent with each result, so the fragment gets this same
    * engine object every time.
    */
   private final SearchEngine engine;

   private SearchEngineResultConsumer(SearchFragment fragment, SearchEngine engine) {
      this.fragment = fragment;
      this.engine = engine;
   }

   public static rx.functions.Action1 create(SearchFragment fragment, SearchEngine engine) {
      return new SearchEngineResultConsumer(fragment, engine);
   }

   @Override
   public void call(Object value) {
      // The value must be a com.commonsware.cwac.merge.MergeAdapter; the engine is passed alongside it.
      this.fragment.showResults(this.engine, (com.commonsware.cwac.merge.MergeAdapter)value);
   }
}
