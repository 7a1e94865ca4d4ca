/*
 * Adapts AddTagFragment to an untyped RxJava Action1 for error callbacks: create wraps one
 * fragment, and each call forwards its argument to that fragment.
 */
package com.brivivel.android.app.fragments.note;


import rx.functions.Action1;

/**
 * Error callback that hands the Throwable to AddTagFragment.showSearchError.
 */
final class AddTagErrorAction implements Action1 {
  private final AddTagFragment fragment;

  private AddTagErrorAction(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(AddTagFragment fragment) {
    return new AddTagErrorAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    // An argument that is not a Throwable fails here with ClassCastException.
    fragment.showSearchError((Throwable) throwable);
  }
}
