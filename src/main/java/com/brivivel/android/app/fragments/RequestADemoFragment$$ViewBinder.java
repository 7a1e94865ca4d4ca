/*
 * Binds the request-a-demo fragment's views. bind looks up each required view by id in the source,
 * stores it on the fragment, and casts it where the field type is narrower than View. It wires the
 * submit button's click to onSubmitClick through a debouncing listener. The returned unbinder also
 * keeps the raw submit button so it can remove that listener later.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.brivivel.confl01ki5.R;

public class RequestADemoFragment$$ViewBinder<T extends RequestADemoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RequestADemoFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the quoted description when an id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.form_container, "field 'mFormContainer'");
    target.mFormContainer = view;
    view = finder.findRequiredView(source, R.id.success_container, "field 'mSuccessContainer'");
    target.mSuccessContainer = view;
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onSubmitClick'");
    target.mSubmitButton = view;
    // The button is kept on the unbinder too, because clearFields removes the listener through
    // this reference rather than through the fragment's field.
    unbinder.submitButton = view;
    view.setOnClickListener(new RequestADemoFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.name_edit_text, "field 'mNameEditText'");
    target.mNameEditText = finder.castView(view, R.id.name_edit_text, "field 'mNameEditText'");
    view = finder.findRequiredView(source, R.id.email_edit_text, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_edit_text, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.phone_edit_text, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.castView(view, R.id.phone_edit_text, "field 'mPhoneEditText'");
    return unbinder;
  }

  protected RequestADemoFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RequestADemoFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
