/*
 * Binds the icon, name and checkout image views of a menu event row into an EventViewHolder and
 * returns an unbinder for them.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class MenuEventAdapter$EventViewHolder$$ViewBinder<T extends MenuEventAdapter$EventViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected and not final, so a subclass binder can return an unbinder that
    // clears extra fields.
    MenuEventAdapter$EventViewHolder$$ViewBinder$InnerUnbinder<T> binding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The checkout id fills the checkoutView field; if the view is missing the bind fails with
    // that field named in the message.
    view = finder.findRequiredView(source, R.id.checkout, "field 'checkoutView'");
    target.checkoutView = finder.castView(view, R.id.checkout, "field 'checkoutView'");
    return binding;
  }

  protected MenuEventAdapter$EventViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MenuEventAdapter$EventViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
