/*
 * One shared, stateless Rx function that casts each value to RecyclerView.State and returns
 * AbstractFeatureFragment.isNotPreLayout for it.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

import rx.functions.Func1;

final class StickyHeaderStateFunc implements Func1 {
  private static final StickyHeaderStateFunc INSTANCE = new StickyHeaderStateFunc();
  
  private StickyHeaderStateFunc() {
  }
  
  public static Func1 create() {
    return INSTANCE;
  }
  
  @Override
  public Object call(Object state) {
    return AbstractFeatureFragment.isNotPreLayout((RecyclerView.State) state);
  }
}
