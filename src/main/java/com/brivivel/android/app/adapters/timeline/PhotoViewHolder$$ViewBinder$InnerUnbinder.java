/*
 * Clears the photo holder's five view fields after the parent unbinder's own step runs, so a
 * released holder keeps no references to those views.
 */
package com.brivivel.android.app.adapters.timeline;

public class PhotoViewHolder$$ViewBinder$InnerUnbinder<T extends PhotoViewHolder> extends ContentViewHolder$$ViewBinder.InnerUnbinder<T> {
  protected PhotoViewHolder$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override protected void unbindFields(T target) {
    super.unbindFields(target);
    target.mMessageTextView = null;
    target.mImageView = null;
    target.mHiddenLayout = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;
  }
}
