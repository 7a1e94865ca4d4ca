/*
 * Debounced click listener that the view binder attaches to the retweet view; it holds the binder
 * and the fragment, and each click the base class lets through calls the fragment's
 * onRetweetClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TweetDetailsFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  TweetDetailsFragment$$ViewBinder$1(TweetDetailsFragment$$ViewBinder viewBinderRef,
      TweetDetailsFragment targetRef) {
    binder = viewBinderRef;
    fragment = targetRef;
  }

  final TweetDetailsFragment$$ViewBinder binder;

  final TweetDetailsFragment fragment;

  @Override public void doClick(View view) {
    fragment.onRetweetClick();
  }
}
