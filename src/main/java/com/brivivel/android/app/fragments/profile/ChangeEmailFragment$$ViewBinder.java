/*
 * Wires ChangeEmailFragment's layout into its fields. Each view is looked up as required and cast
 * to its field type, and the action button gets a debounced listener that calls
 * onActionButtonClick. The unbinder comes from createUnbinder, which subclass binders can
 * override, and it keeps the action view so unbind can detach the listener.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class ChangeEmailFragment$$ViewBinder<T extends ChangeEmailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ChangeEmailFragment$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    // findRequiredView fails on a missing id, and the description string names the field and the
    // method in that failure message.
    view = finder.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onActionButtonClick'");
    target.mActionButton = finder.castView(view, R.id.action_button, "field 'mActionButton'");
    // Stored on the unbinder so clearBindings can later remove this view's click listener.
    inner.actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onActionButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_edit_text, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password_edit_text, "field 'mPasswordEditText'");
    return inner;
  }

  protected ChangeEmailFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ChangeEmailFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
