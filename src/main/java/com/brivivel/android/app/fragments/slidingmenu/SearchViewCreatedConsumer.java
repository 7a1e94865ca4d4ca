/*
 * Rx Action1 bound to one SearchFragment; each emitted value is cast to Void and passed to that
 * fragment's focusSearchText.
 */
package com.brivivel.android.app.fragments.slidingmenu;


final class SearchViewCreatedConsumer implements rx.functions.Action1 {
   private final SearchFragment fragment;

   private SearchViewCreatedConsumer(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static rx.functions.Action1 create(SearchFragment fragment) {
      return new SearchViewCreatedConsumer(fragment);
   }

   @Override
   public void call(Object value) {
      // Void has no instances in normal use, so in practice only null passes this cast.
      this.fragment.focusSearchText((Void)value);
   }
}
