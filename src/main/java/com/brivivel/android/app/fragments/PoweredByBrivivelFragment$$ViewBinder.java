/*
 * Connects the about fragment to its inflated layout. bind finds the app ID label and three
 * clickable views in source through the Finder. It gives each clickable view its own listener
 * class and stores the view on the unbinder for later detaching. findRequiredView fails when an id
 * is absent, so the layout must contain all four ids.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class PoweredByBrivivelFragment$$ViewBinder<T extends PoweredByBrivivelFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    PoweredByBrivivelFragment$$ViewBinder$InnerUnbinder<T> result = createUnbinder(target);
    View view;
    target.mAppIDView = finder.castView((View) finder.findRequiredView(source, R.id.app_id, "field 'mAppIDView'"), R.id.app_id, "field 'mAppIDView'");
    view = (View) finder.findRequiredView(source, R.id.request_a_demo_button, "method 'onRequestADemoClick'");
    result.requestADemoView = view;
    view.setOnClickListener(new PoweredByBrivivelFragment$$ViewBinder$1(this, target));
    view = (View) finder.findRequiredView(source, R.id.contact_us_email_container, "method 'onContactUsViaEmailClick'");
    result.contactUsEmailView = view;
    view.setOnClickListener(new PoweredByBrivivelFragment$$ViewBinder$2(this, target));
    view = (View) finder.findRequiredView(source, R.id.contact_us_call_container, "method 'onContactUsViaCallClick'");
    result.contactUsCallView = view;
    view.setOnClickListener(new PoweredByBrivivelFragment$$ViewBinder$3(this, target));
    return result;
  }

  /**
   * Overridable, so a subclass binder can return an unbinder subclass that clears extra fields.
   */
  protected PoweredByBrivivelFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PoweredByBrivivelFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
