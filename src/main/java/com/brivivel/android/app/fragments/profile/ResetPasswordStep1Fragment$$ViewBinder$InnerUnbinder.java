/*
 * Undoes what the fragment's view binder set up. unbind nulls the e-mail and progress fields and
 * removes the reset button's listener. A second call throws because target is cleared afterwards.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

public class ResetPasswordStep1Fragment$$ViewBinder$InnerUnbinder<T extends ResetPasswordStep1Fragment> implements Unbinder {
  private T target;

  View requestResetCodeView;

  protected ResetPasswordStep1Fragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.mEmailEditText = null;
    target.mProgressLayout = null;

    // requestResetCodeView is recorded by bind, so this depends on bind having completed.
    requestResetCodeView.setOnClickListener(null);
  }
}
