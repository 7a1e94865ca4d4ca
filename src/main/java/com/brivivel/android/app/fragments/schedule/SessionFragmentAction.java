/*
 * Action1 bound to a SessionFragment that casts each emitted value to BaseAppFragment and passes
 * it to openInModal. A value of any other type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.functions.Action1;

final class SessionFragmentAction implements Action1 {
  private final SessionFragment fragment;

  private SessionFragmentAction(final SessionFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(final SessionFragment fragment) {
    return new SessionFragmentAction(fragment);
  }

  @Override
  public void call(final Object timeZone) {
    fragment.openInModal((BaseAppFragment)timeZone);
  }
}
