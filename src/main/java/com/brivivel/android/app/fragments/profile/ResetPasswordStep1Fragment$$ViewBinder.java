/*
 * Connects a ResetPasswordStep1Fragment to its layout. bind finds the required e-mail field and
 * progress layout and casts them into the fragment's fields. It then attaches a debounced listener
 * to the reset button and returns an unbinder that keeps that button so the listener can be
 * removed later. The quoted descriptions name the target in Finder's errors.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class ResetPasswordStep1Fragment$$ViewBinder<T extends ResetPasswordStep1Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the button view can be recorded on it as soon as it is
    // found.
    ResetPasswordStep1Fragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mEmailEditText = finder.<FloatLabelEditText>castView(view = finder.<View>findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'"), R.id.email_edit_text, "field 'mEmailEditText'");
    target.mProgressLayout = finder.<ProgressLayout>castView(view = finder.<View>findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.request_reset_code, "method 'onRequestResetCodeClick'");
    // Recorded so unbindViews can detach this listener.
    unbinder.requestResetCodeView = view;
    view.setOnClickListener(new ResetPasswordStep1Fragment$$ViewBinder$1(this, target));
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder instance bind fills in and returns.
   */
  protected ResetPasswordStep1Fragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ResetPasswordStep1Fragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
