/*
 * Undoes what SessionFragment$$ViewBinder.bind set up: it nulls the fragment's bound view fields
 * and detaches the three click listeners through the views saved here. unbind can run only once
 * per binding, because it drops the target afterwards.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.Unbinder;

public class SessionFragment$$ViewBinder$InnerUnbinder<T extends SessionFragment> implements Unbinder {
  /**
   * These views got click listeners in bind and are kept here so the listeners can still be
   * removed after the fragment's own fields are cleared.
   */
  View descriptionCategoryView;

  View documentsCategoryView;

  View pollsView;

  private T target;

  protected SessionFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(this.target);
    this.target = null;
  }

  protected void unbindViews(T fragment) {
    fragment.mProgressLayout = null;
    fragment.mTracksFlowLayout = null;
    fragment.mTitleTextView = null;
    fragment.mTimeSpanTextView = null;
    fragment.mPlaceTextView = null;
    // The listener is cleared through the saved view before the field is nulled, so the view stops
    // calling into the fragment.
    this.pollsView.setOnClickListener(null);
    fragment.mPollsLayout = null;
    fragment.mPollsNumberTextView = null;
    this.descriptionCategoryView.setOnClickListener(null);
    fragment.mDescriptionCategoryTextView = null;
    fragment.mSpeakersLayout = null;
    fragment.mHeaderContainer = null;
    fragment.mRatingLayout = null;
    this.documentsCategoryView.setOnClickListener(null);
    fragment.mDocumentsCategoryTextView = null;
    fragment.mDocumentsLayout = null;
    fragment.mMenuFab = null;
    fragment.mDescriptionRichTextView = null;
    fragment.mScrollView = null;
    fragment.mMapsLayout = null;
  }
}
