package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

/**
 * Looks up each overlay view by id and assigns it to the matching field of the target.
 */
public class ProgressLayout$$ViewBinder<T extends ProgressLayout> implements butterknife.a.e_2<T> {
  @Override public Unbinder bind(final butterknife.a.b_2 finder, final T target, Object source) {
    ProgressLayout$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    // The string names the field for the finder's error messages when a view is not found.
    target.mEmptyContainer = (View) finder.a(source, R.id.no_content, "field 'mEmptyContainer'");
    // The inner lookup finds the view and the outer call casts it to TextView, reusing the same
    // description.
    target.mEmptyTextView = (TextView) finder.a(
        (View) finder.a(source, R.id.no_content_tv, "field 'mEmptyTextView'"), R.id.no_content_tv, "field 'mEmptyTextView'");
    target.mProgressView = (View) finder.a(source, R.id.progress_container, "field 'mProgressView'");
    target.mProgressCount = (TextView) finder.a(
        (View) finder.a(source, R.id.progress_count, "field 'mProgressCount'"), R.id.progress_count, "field 'mProgressCount'");
    target.mProgressBar = (ProgressBar) finder.a(
        (View) finder.a(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressWheel = (ProgressWheel) finder.a(
        (View) finder.a(source, R.id.progress_wheel, "field 'mProgressWheel'"), R.id.progress_wheel, "field 'mProgressWheel'");
    // The unbinder is created before lookups, so it holds the target even if a lookup fails later.
    return innerUnbinder;
  }

  protected ProgressLayout$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ProgressLayout$$ViewBinder$InnerUnbinder<T>(target);
  }
}
