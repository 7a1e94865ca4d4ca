/*
 * Adapts a feature fragment to SwipeRefreshLayout's refresh callback. Each pull-to-refresh gesture
 * calls refreshApp on the fragment passed to create.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v4.widget.SwipeRefreshLayout;

final class FeatureRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final AbstractFeatureFragment fragment;
  
  private FeatureRefreshListener(AbstractFeatureFragment fragment) {
    this.fragment = fragment;
  }
  
  public static SwipeRefreshLayout.OnRefreshListener create(AbstractFeatureFragment fragment) {
    return new FeatureRefreshListener(fragment);
  }
  
  @Override
  public void onRefresh() {
    fragment.refreshApp();
  }
}
