/*
 * Rx function that casts each emitted value to Long and returns
 * AbstractFeatureFragment.isLayoutIdle for the captured RecyclerView and that value. A non-Long
 * value fails the cast.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

import rx.functions.Func1;

final class StickyHeaderCountFunc implements Func1 {
  private final RecyclerView view;
  
  private StickyHeaderCountFunc(RecyclerView view) {
    this.view = view;
  }
  
  public static Func1 create(RecyclerView view) {
    return new StickyHeaderCountFunc(view);
  }
  
  @Override
  public Object call(Object value) {
    return AbstractFeatureFragment.isLayoutIdle(view, (Long) value);
  }
}
