/*
 * Wraps one AddTagFragment as an untyped RxJava Action1 for a stream of selected exhibitors; the
 * instance holds only that fragment reference.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Exhibitor;


import rx.functions.Action1;

/**
 * Casts each emitted value to Exhibitor and passes it to AddTagFragment.selectExhibitor.
 */
final class AddTagExhibitorAction implements Action1 {
  private final AddTagFragment fragment;

  private AddTagExhibitorAction(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(AddTagFragment fragment) {
    return new AddTagExhibitorAction(fragment);
  }

  @Override
  public void call(Object exhibitor) {
    // A value of any other type throws ClassCastException.
    fragment.selectExhibitor((Exhibitor) exhibitor);
  }
}
