/*
 * Debounced click listener the view binder attaches to the star view; each click that passes the
 * debouncing base class is forwarded to the held fragment's onStarClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TweetDetailsFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  TweetDetailsFragment$$ViewBinder$2(TweetDetailsFragment$$ViewBinder viewBinderRef,
      TweetDetailsFragment targetRef) {
    binder = viewBinderRef;
    fragment = targetRef;
  }

  final TweetDetailsFragment$$ViewBinder binder;

  final TweetDetailsFragment fragment;

  @Override public void doClick(View view) {
    fragment.onStarClick();
  }
}
