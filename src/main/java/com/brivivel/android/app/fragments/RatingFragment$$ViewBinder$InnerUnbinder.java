/*
 * Unbinder for the rating screen. It nulls every view field the binder set on the fragment,
 * including the starsViews list, and removes the submit button's listener. Target is cleared after
 * the first unbind, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class RatingFragment$$ViewBinder$InnerUnbinder<T extends RatingFragment> implements Unbinder {
  private T target;

  View submitView;

  protected RatingFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearBindings(target);
    this.target = null;
  }

  protected void clearBindings(T target) {
    target.mScrollView = null;
    target.anonymouslySwitch = null;
    target.ratingBar = null;
    target.feedbackEditText = null;
    target.mAverageRatingBar = null;
    target.mRatingCountTextView = null;
    target.mAverageRatingLayout = null;
    target.tapStarTextView = null;

    submitView.setOnClickListener(null);
    target.starsViews = null;
  }
}
