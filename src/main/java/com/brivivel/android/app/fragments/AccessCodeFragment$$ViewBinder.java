/*
 * Binds the access-code fragment's views from a source by resource id: each required view is
 * looked up, cast to its field's type and assigned, then the submit button gets a click listener
 * that calls onCheckInClick. The returned unbinder keeps the submit button so that listener can be
 * removed later.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class AccessCodeFragment$$ViewBinder<T extends AccessCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the submit button can be stored on it.
    AccessCodeFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = (ProgressLayout) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.access_code, "field 'mAccessCode'"), R.id.access_code, "field 'mAccessCode'");
    target.mAccessCode = (FloatLabelEditText) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.event_icon, "field 'mEventIcon'"), R.id.event_icon, "field 'mEventIcon'");
    target.mEventIcon = (ImageView) view;
    // mNeedHelp is a plain View, so no cast step is needed.
    view = (View) finder.findRequiredView(source, R.id.need_help, "field 'mNeedHelp'");
    target.mNeedHelp = view;
    view = (View) finder.findRequiredView(source, R.id.submit_button, "method 'onCheckInClick'");
    unbinder.submitButton = view;
    // Each bind installs a new listener that holds the target fragment.
    view.setOnClickListener(new AccessCodeFragment$$ViewBinder$1(this, target));
    return unbinder;
  }

  protected AccessCodeFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AccessCodeFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
