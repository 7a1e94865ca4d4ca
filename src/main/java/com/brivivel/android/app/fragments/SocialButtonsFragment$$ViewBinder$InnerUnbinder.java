/*
 * Unbinder for the social-buttons fragment. unbind nulls the three container fields once and then
 * drops its target, so a second call throws IllegalStateException. No click listeners were
 * attached to these containers, so none are removed.
 */
package com.brivivel.android.app.fragments;

import butterknife.Unbinder;

public class SocialButtonsFragment$$ViewBinder$InnerUnbinder<T extends SocialButtonsFragment> implements Unbinder {
  private T target;

  protected SocialButtonsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      clearFields(target);
      target = null;
    }
  }

  protected void clearFields(T target) {
    target.allButtonsContainer = null;
    target.someButtonsContainer = null;
    target.rootContainer = null;
  }
}
