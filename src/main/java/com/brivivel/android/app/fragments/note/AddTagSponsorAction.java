/*
 * Wraps one AddTagFragment as an untyped RxJava Action1 for a stream of sponsors; the fragment is
 * fixed at creation.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Sponsor;


import rx.functions.Action1;

/**
 * Casts each emitted value to Sponsor and passes it to AddTagFragment.selectSponsor.
 */
final class AddTagSponsorAction implements Action1 {
  private final AddTagFragment fragment;

  private AddTagSponsorAction(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(AddTagFragment fragment) {
    return new AddTagSponsorAction(fragment);
  }

  @Override
  public void call(Object sponsor) {
    // A value that is not a Sponsor throws ClassCastException.
    fragment.selectSponsor((Sponsor) sponsor);
  }
}
