/*
 * Wires ChangePasswordFragment's layout into its fields. Each view is looked up as required and
 * cast to its field type, and the change_password view gets a debounced listener that calls
 * onChangePasswordClicked. The unbinder comes from createUnbinder, which can be overridden, and it
 * keeps that view so unbind can detach the listener.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ChangePasswordFragment$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);

    View view;
    // findRequiredView fails on a missing id, and the description string names the field or method
    // in that failure message.
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'mNewPasswordEditText'");
    target.mNewPasswordEditText = finder.castView(view, R.id.new_password, "field 'mNewPasswordEditText'");
    view = finder.findRequiredView(source, R.id.current_password, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.current_password, "field 'mPasswordEditText'");
    // This view is bound only for its click, so it is looked up as required but not cast or stored
    // on the fragment.
    view = finder.findRequiredView(source, R.id.change_password, "method 'onChangePasswordClicked'");
    inner.actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onChangePasswordClicked();
      }
    });
    return inner;
  }

  protected ChangePasswordFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ChangePasswordFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
