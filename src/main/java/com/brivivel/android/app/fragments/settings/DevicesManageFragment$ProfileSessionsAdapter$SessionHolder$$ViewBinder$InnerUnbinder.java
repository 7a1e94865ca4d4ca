/*
 * Unbinder for a session row holder. unbind nulls the device name, last-active and logout view
 * fields, then forgets the holder, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import butterknife.Unbinder;

public class DevicesManageFragment$ProfileSessionsAdapter$SessionHolder$$ViewBinder$InnerUnbinder<T extends DevicesManageFragment$ProfileSessionsAdapter$SessionHolder> implements Unbinder {
  private T target;

  protected DevicesManageFragment$ProfileSessionsAdapter$SessionHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.mDeviceName = null;
    target.mLastActive = null;
    target.mLogout = null;
  }
}
