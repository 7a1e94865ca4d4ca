/*
 * Looks up each required child view of a ProgressLayout by resource id and stores it in the
 * matching field. It returns an unbinder that later nulls those same fields.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class ProgressLayout$$ViewBinder<T extends ProgressLayout> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups; if a required view is missing, findRequiredView
    // throws and no unbinder is returned.
    ProgressLayout$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    target.mEmptyContainer = (View) finder.findRequiredView(source, R.id.no_content, "field 'mEmptyContainer'");
    // castView checks the found view's type; the id and description strings only feed the error
    // message when the view is absent or of another type.
    target.mEmptyTextView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.no_content_tv, "field 'mEmptyTextView'"), R.id.no_content_tv, "field 'mEmptyTextView'");
    target.mProgressView = (View) finder.findRequiredView(source, R.id.progress_container, "field 'mProgressView'");
    target.mProgressCount = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.progress_count, "field 'mProgressCount'"), R.id.progress_count, "field 'mProgressCount'");
    target.mProgressBar = (ProgressBar) finder.castView(
        (View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressWheel = (ProgressWheel) finder.castView(
        (View) finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'"), R.id.progress_wheel, "field 'mProgressWheel'");
    return innerUnbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that clears extra fields.
   */
  protected ProgressLayout$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ProgressLayout$$ViewBinder$InnerUnbinder<T>(target);
  }
}
