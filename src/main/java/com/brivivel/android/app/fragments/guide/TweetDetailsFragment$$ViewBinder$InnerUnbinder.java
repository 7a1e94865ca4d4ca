/*
 * Unbinder returned by the view binder: it holds the fragment plus the three clickable views, and
 * unbind detaches their click listeners and nulls every view field bound on the fragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

public class TweetDetailsFragment$$ViewBinder$InnerUnbinder<T extends TweetDetailsFragment> implements Unbinder {
  private T target;

  protected TweetDetailsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // Clearing target at the end of unbind makes a second call fail here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.mTweetText = null;
    target.mTime = null;
    retweetView.setOnClickListener(null);
    target.mRetweet = null;
    starView.setOnClickListener(null);
    target.mStar = null;
    target.mLocation = null;
    target.mWebSite = null;
    target.mIcon = null;
    target.mUsername = null;
    target.mSource = null;
    replyView.setOnClickListener(null);
  }
  View replyView;
  View retweetView;
  View starView;
}
