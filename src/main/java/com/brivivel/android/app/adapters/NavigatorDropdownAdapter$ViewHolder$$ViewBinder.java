/*
 * Binds the required text view of a navigator dropdown row into its ViewHolder and returns the
 * unbinder that later clears it.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class NavigatorDropdownAdapter$ViewHolder$$ViewBinder<T extends NavigatorDropdownAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    NavigatorDropdownAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> binding = createUnbinder(target);
    View view;
    // If the row layout lacks the text view, findRequiredView throws and names the text field.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    return binding;
  }

  protected NavigatorDropdownAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NavigatorDropdownAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
