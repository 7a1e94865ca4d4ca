/*
 * Captures one badge, so that a later call returns BaseLoginFragment.isBadgeNameEmpty for it. The
 * check waits until the Rx chain invokes this Func0.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

final class LoginBadgeAction implements Func0 {
  private final Badge badge;
  
  private LoginBadgeAction(Badge badge) {
    this.badge = badge;
  }
  
  public static Func0 create(Badge badge) {
    return new LoginBadgeAction(badge);
  }
  
  @Override
  public Object call() {
    return BaseLoginFragment.isBadgeNameEmpty(badge);
  }
}
