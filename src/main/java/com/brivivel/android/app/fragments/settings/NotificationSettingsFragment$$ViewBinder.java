/*
 * Binds a NotificationSettingsFragment's push and sound switches to their views in source. It
 * fails if either id is missing or does not hold a SwitchCompat. It returns an unbinder that later
 * nulls both fields. No click listeners are attached, because the fragment sets its own
 * checked-change listeners.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class NotificationSettingsFragment$$ViewBinder<T extends NotificationSettingsFragment>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    NotificationSettingsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'");
    target.pushNotificationsSwitch = (SwitchCompat) finder.castView(view, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'");
    view = finder.findRequiredView(source, R.id.sounds_switch, "field 'soundsSwitch'");
    target.soundsSwitch = (SwitchCompat) finder.castView(view, R.id.sounds_switch, "field 'soundsSwitch'");
    return unbinder;
  }

  /**
   * Kept as a separate step so that a subclass can return its own unbinder.
   */
  protected NotificationSettingsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NotificationSettingsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
