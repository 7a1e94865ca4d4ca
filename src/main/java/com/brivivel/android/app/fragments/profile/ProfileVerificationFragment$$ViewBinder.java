/*
 * Connects a ProfileVerificationFragment to its inflated layout. bind looks up three required
 * views by id, casts them into the fragment's fields, attaches debounced click listeners to the
 * continue and retry views, and returns an unbinder. The unbinder remembers those two views so the
 * listeners can be removed later. The quoted descriptions name the field or method in the errors
 * Finder raises when a view is missing or has the wrong type.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class ProfileVerificationFragment$$ViewBinder<T extends ProfileVerificationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    ProfileVerificationFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mProgressLayout = finder.<ProgressLayout>castView(view = finder.<View>findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    target.mResendTextView = finder.<TextView>castView(view = finder.<View>findRequiredView(source, R.id.retry_message, "field 'mResendTextView'"), R.id.retry_message, "field 'mResendTextView'");
    target.mVerifyMessage = finder.<TextView>castView(view = finder.<View>findRequiredView(source, R.id.title_message, "field 'mVerifyMessage'"), R.id.title_message, "field 'mVerifyMessage'");
    view = finder.findRequiredView(source, R.id.continue_action, "method 'onCheckClick'");
    // Recorded so unbindViews can detach this listener later.
    unbinder.continueActionView = view;
    view.setOnClickListener(new ProfileVerificationFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.retry_action, "method 'resendEmail'");
    unbinder.retryActionView = view;
    view.setOnClickListener(new ProfileVerificationFragment$$ViewBinder$2(this, target));
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder instance bind fills in and returns.
   */
  protected ProfileVerificationFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ProfileVerificationFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
