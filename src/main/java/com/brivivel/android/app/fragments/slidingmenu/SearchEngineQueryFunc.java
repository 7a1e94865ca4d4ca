package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Runs each query string against the SearchEngine captured at creation.
 */
final class SearchEngineQueryFunc implements rx.c.f_2 {
   private final SearchEngine engine;

   private SearchEngineQueryFunc(SearchEngine engine) {
      this.engine = engine;
   }

   public static rx.c.f_2 create(SearchEngine engine) {
      return new SearchEngineQueryFunc(engine);
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be a String; the static method returns the mapped result.
      return SearchFragment._lambda$onViewCreated$3(this.engine, (String)value);
   }
}
