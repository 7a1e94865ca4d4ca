package com.brivivel.android.app.fragments.note;


import rx.functions.Action1;

/**
 * Passes each emitted event to AddTagFragment._lambda$onViewCreated$4.
 */
final class AddTagResultAction implements Action1 {
  private final AddTagFragment fragment;

  private AddTagResultAction(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(AddTagFragment fragment) {
    return new AddTagResultAction(fragment);
  }

  @Override
  public void call(Object event) {
    fragment._lambda$onViewCreated$4((com.commonsware.cwac.merge.MergeAdapter) event);
  }
}
