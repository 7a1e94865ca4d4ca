/*
 * Rx mapping step that casts each emitted value to Badge and returns the fragment's
 * badgeNextFragment for it. A value of another type fails with ClassCastException.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

final class LoginBadgeFunc implements Func1 {
  private final BaseLoginFragment fragment;
  
  private LoginBadgeFunc(BaseLoginFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Func1 create(BaseLoginFragment fragment) {
    return new LoginBadgeFunc(fragment);
  }
  
  @Override
  public Object call(Object badge) {
    return fragment.badgeNextFragment((Badge) badge);
  }
}
