/*
 * Binds the fragment's progress layout for ButterKnife. bind creates the unbinder first, then
 * finds the required progress_layout view in the source, casts it and stores it in
 * mProgressLayout. It returns the unbinder, which later clears that field.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EventBadgeSettingsFragment$$ViewBinder<T extends EventBadgeSettingsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    EventBadgeSettingsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder.
   */
  protected EventBadgeSettingsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EventBadgeSettingsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
