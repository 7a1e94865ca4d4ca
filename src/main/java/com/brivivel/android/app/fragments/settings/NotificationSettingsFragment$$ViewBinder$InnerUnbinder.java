/*
 * Clears the two switch fields bound in a NotificationSettingsFragment. unbind may run once, and a
 * second call fails because target is already null. No listeners are removed here.
 */
package com.brivivel.android.app.fragments.settings;

import butterknife.Unbinder;

public class NotificationSettingsFragment$$ViewBinder$InnerUnbinder<T extends NotificationSettingsFragment>
  implements Unbinder {
  private T target;

  protected NotificationSettingsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.pushNotificationsSwitch = null;
    target.soundsSwitch = null;
  }
}
