/*
 * Wraps one AddTagFragment as an untyped RxJava Action1 for a stream of places; create is the only
 * way to build one.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Place;


import rx.functions.Action1;

/**
 * Casts each emitted value to Place and passes it to AddTagFragment.selectPlace.
 */
final class AddTagPlaceAction implements Action1 {
  private final AddTagFragment fragment;

  private AddTagPlaceAction(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(AddTagFragment fragment) {
    return new AddTagPlaceAction(fragment);
  }

  @Override
  public void call(Object place) {
    // A value that is not a Place throws ClassCastException.
    fragment.selectPlace((Place) place);
  }
}
