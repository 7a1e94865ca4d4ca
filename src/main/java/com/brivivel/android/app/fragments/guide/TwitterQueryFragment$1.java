/*
 * Turns scrolling to the end of TwitterQueryFragment's list into a page request. When scrolling
 * goes idle with the last row visible, and loadingMore flips atomically from false to true, it
 * emits once on the page subject. For example, with 50 rows the last visible position must reach
 * 49. No further request fires until the flag is reset.
 */
package com.brivivel.android.app.fragments.guide;

import android.widget.AbsListView;

import rx.subjects.PublishSubject;

class TwitterQueryFragment$1 implements AbsListView.OnScrollListener {
  final TwitterQueryFragment fragment;

  final PublishSubject pageSubject;

  TwitterQueryFragment$1(TwitterQueryFragment fragment,
      PublishSubject pageSubject) {
    this.fragment = fragment;
    this.pageSubject = pageSubject;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    int total = this.fragment.mListView.getCount();
    if (((scrollState) == (SCROLL_STATE_IDLE)) && (((this.fragment.mListView.getLastVisiblePosition()) >= (total - 1)) && (this.fragment.loadingMore.compareAndSet(false, true)))) {
      this.pageSubject.onNext((Void) null);
    }

  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {

  }
}
