/*
 * Binds the icon, text and options button of a SocialSwitch by id, casting each to its field type,
 * and returns an unbinder that sets those fields back to null.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class SocialSwitch$$ViewBinder<T extends SocialSwitch> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    SocialSwitch$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from the source view.
    view = finder.findRequiredView(source, R.id.icon, "field 'mIconImageView'");
    target.mIconImageView = finder.castView(view, R.id.icon, "field 'mIconImageView'");
    view = finder.findRequiredView(source, R.id.text, "field 'mTextTextView'");
    target.mTextTextView = finder.castView(view, R.id.text, "field 'mTextTextView'");
    view = finder.findRequiredView(source, R.id.options_button, "field 'mOptionsButton'");
    target.mOptionsButton = finder.castView(view, R.id.options_button, "field 'mOptionsButton'");
    return unbinder;
  }

  protected SocialSwitch$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SocialSwitch$$ViewBinder$InnerUnbinder<>(target);
  }
}
