/*
 * Extends the parent post-fragment binder with the three social-sharing checkboxes. bind lets the
 * parent bind the shared views and produce the unbinder, then for each checkbox finds the view,
 * stores it on the unbinder for later cleanup and attaches a listener that routes checked changes
 * to socialButtonChanged.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.confl01ki5.R;

public class SendMessageFragment$$ViewBinder<T extends SendMessageFragment> extends BasePostFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast expects the parent bind to return the unbinder type built by the createUnbinder
    // override below.
    SendMessageFragment$$ViewBinder$InnerUnbinder unbinder = (SendMessageFragment$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);
    View view;

    // findRequiredView fails if the id is missing from source; the description names the bound
    // method for that failure.
    view = (View) finder.findRequiredView(source, R.id.twitter_checkbox, "method 'socialButtonChanged'");
    unbinder.twitterCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new SendMessageFragment$$ViewBinder$1(this, target, finder));

    view = (View) finder.findRequiredView(source, R.id.facebook_checkbox, "method 'socialButtonChanged'");
    unbinder.facebookCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new SendMessageFragment$$ViewBinder$2(this, target, finder));

    view = (View) finder.findRequiredView(source, R.id.linked_in_checkbox, "method 'socialButtonChanged'");
    unbinder.linkedInCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new SendMessageFragment$$ViewBinder$3(this, target, finder));

    return unbinder;
  }

  @Override
  protected SendMessageFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SendMessageFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
