/*
 * Rx function bound to one RecyclerView. Each emitted RecyclerView.State is passed with that view
 * to AbstractFeatureFragment.waitForIdleLayout, whose result becomes the function's output.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

import rx.functions.Func1;

final class StickyHeaderLayoutFunc implements Func1 {
  private final RecyclerView view;
  
  private StickyHeaderLayoutFunc(RecyclerView view) {
    this.view = view;
  }
  
  public static Func1 create(RecyclerView view) {
    return new StickyHeaderLayoutFunc(view);
  }
  
  @Override
  public Object call(Object state) {
    return AbstractFeatureFragment.waitForIdleLayout(view, (RecyclerView.State) state);
  }
}
