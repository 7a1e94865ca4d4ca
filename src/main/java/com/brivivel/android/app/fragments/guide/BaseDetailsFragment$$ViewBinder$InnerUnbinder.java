/*
 * Undoes BaseDetailsFragment$$ViewBinder by nulling the eleven bound view fields, so the fragment
 * holds no views after unbinding. unbind works only once: target is then null, and a second call
 * throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

/**
 * Clears every view field bound for BaseDetailsFragment.
 */
@SuppressWarnings("unchecked")
public class BaseDetailsFragment$$ViewBinder$InnerUnbinder<T extends BaseDetailsFragment> implements Unbinder {
  private T target;

  protected BaseDetailsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  /**
   * Protected so that a subclass unbinder can call this and then clear further fields of its own.
   */
  protected void clearFields(T target) {
    target.mProgressLayout = null;
    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
    target.mContactsLayout = null;
    target.mDescriptionTextView = null;
    target.mDocumentsLayout = null;
    target.mMapsLayout = null;
    target.mSessionsHeader = null;
    target.mSessionsRecyclerView = null;
    target.mRatingLayout = null;
    target.mMenuFab = null;
  }
}
