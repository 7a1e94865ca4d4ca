/*
 * Debounced click listener the view binder attaches to the reply view, which has no bound field of
 * its own; each click passing the debouncing base class calls the held fragment's onReplyClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TweetDetailsFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  TweetDetailsFragment$$ViewBinder$3(TweetDetailsFragment$$ViewBinder viewBinderRef,
      TweetDetailsFragment targetRef) {
    binder = viewBinderRef;
    fragment = targetRef;
  }

  final TweetDetailsFragment$$ViewBinder binder;

  final TweetDetailsFragment fragment;

  @Override public void doClick(View view) {
    fragment.onReplyClick();
  }
}
