/*
 * Bridges SearchEngine's click callback to one SearchFragment: each clicked object is forwarded,
 * with its type string, to that fragment's openResult.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;


final class SearchResultClickListener implements SearchEngine.OnSearchableObjectClickListener {
   /**
    * Every click from the engine reaches this fragment; set once at creation.
    */
   private final SearchFragment fragment;

   private SearchResultClickListener(SearchFragment fragment) {
      this.fragment = fragment;
   }

   public static SearchEngine.OnSearchableObjectClickListener create(SearchFragment fragment) {
      return new SearchResultClickListener(fragment);
   }

   @Override
   public void onSearchableObjectClick(String type, Object object) {
      // Both arguments pass through unchanged and in the same order.
      this.fragment.openResult(type, object);
   }
}
