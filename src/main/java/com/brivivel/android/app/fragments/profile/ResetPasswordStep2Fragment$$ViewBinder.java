/*
 * Connects ResetPasswordStep2Fragment to its layout. Each id is looked up in the source as a
 * required view, cast to the field's type and assigned; the continue and retry views also get
 * click listeners that call back into the fragment. The unbinder is created first so each
 * clickable view can be recorded on it as soon as it is found, which lets unbind remove those
 * listeners later.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class ResetPasswordStep2Fragment$$ViewBinder<T extends ResetPasswordStep2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ResetPasswordStep2Fragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    // continue_action is both the mContinueButton field and the onContinueClick target, so this
    // one view is cast, stored on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.continue_action, "field 'mContinueButton' and method 'onContinueClick'");
    target.mContinueButton = finder.castView(view, R.id.continue_action, "field 'mContinueButton'");
    unbinder.continueActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    view = finder.findRequiredView(source, R.id.retry_message, "field 'mResendTextView'");
    target.mResendTextView = finder.castView(view, R.id.retry_message, "field 'mResendTextView'");
    view = finder.findRequiredView(source, R.id.title_message, "field 'mVerifyMessage'");
    target.mVerifyMessage = finder.castView(view, R.id.title_message, "field 'mVerifyMessage'");
    view = finder.findRequiredView(source, R.id.title_icon, "field 'mVerifyIcon'");
    target.mVerifyIcon = finder.castView(view, R.id.title_icon, "field 'mVerifyIcon'");
    // retry_action is only a click target with no fragment field, so the view is kept only on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.retry_action, "method 'onRetryClick'");
    unbinder.retryActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder instance bind fills in.
   */
  protected ResetPasswordStep2Fragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ResetPasswordStep2Fragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
