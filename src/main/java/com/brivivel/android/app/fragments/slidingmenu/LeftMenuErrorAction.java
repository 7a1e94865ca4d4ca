/*
 * Rx error callback that hands any throwable to the menu fragment's showLoginError, keeping a
 * reference to that fragment until the action is released.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class LeftMenuErrorAction implements Action1<Throwable> {
  private final LeftMenuFragment fragment;

  private LeftMenuErrorAction(LeftMenuFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1<Throwable> create(LeftMenuFragment fragment) {
    return new LeftMenuErrorAction(fragment);
  }

  @Override
  public void call(Throwable throwable) {
    fragment.showLoginError(throwable);
  }
}
