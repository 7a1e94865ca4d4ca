package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless query mapper, so one shared instance is reused.
 */
final class SearchQueryMapper implements rx.c.f_2 {
   private static final SearchQueryMapper instance = new SearchQueryMapper();

   private SearchQueryMapper() {
   }

   public static rx.c.f_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be a String; the static method returns the result.
      return SearchFragment._lambda$onViewCreated$6((String)value);
   }
}
