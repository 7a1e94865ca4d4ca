/*
 * Clears the views bound onto a SocialPanelFragment. unbind nulls both bound fields and then drops
 * the target, so calling unbind a second time throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import butterknife.Unbinder;

public class SocialPanelFragment$$ViewBinder$InnerUnbinder<T extends SocialPanelFragment> implements Unbinder {
  private T target;

  protected SocialPanelFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mButtonsLayout = null;
    target.mSocialSwitches = null;
  }
}
