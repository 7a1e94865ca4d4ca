/*
 * Fills a header holder's fields from an inflated source view. Each required view is looked up by
 * resource id, cast where the field has a narrower type, and assigned; the returned unbinder
 * clears them later.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class NotificationsAdapter$HeaderViewHolder$$ViewBinder<T extends NotificationsAdapter$HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the protected createUnbinder, so a subclass can return its own
    // unbinder type.
    NotificationsAdapter$HeaderViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.event_name, "field 'name'");
    target.name = finder.castView(view, R.id.event_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clearButton'");
    // clearButton and clearConfirmationButton are plain View fields, so no cast is needed.
    target.clearButton = view;
    view = finder.findRequiredView(source, R.id.clear_confirmation, "field 'clearConfirmationButton'");
    // findRequiredView is used for every field, so each of these four ids must be present in the
    // source layout.
    target.clearConfirmationButton = view;
    return unbinder;
  }

  protected NotificationsAdapter$HeaderViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NotificationsAdapter$HeaderViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
