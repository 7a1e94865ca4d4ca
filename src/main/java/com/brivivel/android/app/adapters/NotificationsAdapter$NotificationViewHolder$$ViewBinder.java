/*
 * Fills a notification row holder from an inflated row. The four views are looked up by resource
 * id and cast to their field types, and the avatar size is read from resources. The returned
 * unbinder clears the views later.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class NotificationsAdapter$NotificationViewHolder$$ViewBinder<T extends NotificationsAdapter$NotificationViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the protected createUnbinder, so a subclass can supply its own type.
    NotificationsAdapter$NotificationViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_icon, "field 'mainIcon'");
    target.mainIcon = finder.castView(view, R.id.main_icon, "field 'mainIcon'");
    view = finder.findRequiredView(source, R.id.small_icon, "field 'smallIcon'");
    target.smallIcon = finder.castView(view, R.id.small_icon, "field 'smallIcon'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'time'");
    target.time = finder.castView(view, R.id.time_text_view, "field 'time'");
    // This value is not a view. getDimensionPixelSize turns the dimension into a whole pixel count
    // for the current display, using the source's context.
    target.dAvatarSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.left_menu_avatar_size);
    return unbinder;
  }

  protected NotificationsAdapter$NotificationViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NotificationsAdapter$NotificationViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
