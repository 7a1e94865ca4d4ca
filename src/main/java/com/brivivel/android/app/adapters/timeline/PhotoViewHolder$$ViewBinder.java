/*
 * Binds the photo holder's views for ButterKnife. It first runs the parent binding, then finds
 * each required view by its layout id and stores it in the holder's matching field, and finally
 * returns the unbinder from the parent call.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.brivivel.confl01ki5.R;

public class PhotoViewHolder$$ViewBinder<T extends PhotoViewHolder> extends ContentViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast only holds if the parent bind returns the object built by createUnbinder below.
    PhotoViewHolder$$ViewBinder$InnerUnbinder unbinder = (PhotoViewHolder$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);

    target.mMessageTextView = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'mMessageTextView'"), R.id.text, "field 'mMessageTextView'");
    target.mImageView = finder.castView((View) finder.findRequiredView(source, R.id.photo, "field 'mImageView'"), R.id.photo, "field 'mImageView'");
    // The hidden layout and retry holder are declared as plain View, so no castView type check is
    // needed for them.
    target.mHiddenLayout = finder.findRequiredView(source, R.id.hidden_layout, "field 'mHiddenLayout'");
    target.mRetryHolder = finder.findRequiredView(source, R.id.retry_holder, "field 'mRetryHolder'");
    target.mProgressWheel = finder.castView((View) finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'"), R.id.progress_wheel, "field 'mProgressWheel'");
    return unbinder;
  }

  @Override
  protected PhotoViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    // Overriding this makes the parent bind produce the photo unbinder, which also clears the
    // photo fields.
    return new PhotoViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
