/*
 * Rx callback that passes each emitted app fragment to the menu fragment's switchToFragment, so
 * every item of a stream of fragments is handed on in turn.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.functions.Action1;

final class FragmentSelectAction implements Action1<BaseAppFragment> {
  private final LeftMenuFragment fragment;

  private FragmentSelectAction(LeftMenuFragment fragment) {
    this.fragment = fragment;
  }


  public static Action1<BaseAppFragment> create(LeftMenuFragment fragment) {
    return new FragmentSelectAction(fragment);
  }

  @Override
  public void call(BaseAppFragment f) {
    fragment.switchToFragment(f);
  }
}
