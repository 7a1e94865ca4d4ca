/*
 * Unbinder for a session-list header holder. unbind nulls the holder's header text view and
 * forgets the holder, so calling it again throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import butterknife.Unbinder;

public class DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder$$ViewBinder$InnerUnbinder<T extends DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder> implements Unbinder {
  private T target;

  protected DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.mHeader = null;
  }
}
