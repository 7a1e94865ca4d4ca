package com.brivivel.android.app.fragments.note;


import rx.functions.Action1;

/**
 * Error callback that hands the Throwable to AddTagFragment._lambda$onViewCreated$5.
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
    fragment._lambda$onViewCreated$5((Throwable) throwable);
  }
}
