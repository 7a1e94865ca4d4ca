/*
 * Rx action that, for each emitted RecyclerView.State, calls the fragment's applyStickyHeader with
 * the view and section indexer fixed at creation. It returns nothing, so it can serve as a
 * subscriber's onNext step. Any object other than a RecyclerView.State fails the cast with
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

import rx.functions.Action1;

final class StickyHeaderStateAction implements Action1 {
  private final AbstractFeatureFragment fragment;
  private final RecyclerView view;
  private final StickyHeaderSectionIndexer indexer;
  
  private StickyHeaderStateAction(AbstractFeatureFragment fragment, RecyclerView view, StickyHeaderSectionIndexer indexer) {
    this.fragment = fragment;
    this.view = view;
    this.indexer = indexer;
  }
  
  public static Action1 create(AbstractFeatureFragment fragment, RecyclerView view, StickyHeaderSectionIndexer indexer) {
    return new StickyHeaderStateAction(fragment, view, indexer);
  }

  @Override
  public void call(Object state) {
    fragment.applyStickyHeader(view, indexer, (RecyclerView.State) state);
  }
}
