/*
 * Subscriber action that hands each emitted MergeAdapter to the wrapped AddTagFragment for
 * display.
 */
package com.brivivel.android.app.fragments.note;


import rx.functions.Action1;

/**
 * Passes each emitted event to AddTagFragment.showResults.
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
    // The value must be a MergeAdapter; anything else throws ClassCastException.
    fragment.showResults((com.commonsware.cwac.merge.MergeAdapter) event);
  }
}
