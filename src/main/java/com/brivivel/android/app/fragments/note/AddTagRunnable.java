/*
 * Wraps one AddTagFragment so focusing its search text can be posted or scheduled as a plain
 * Runnable; run may be called any number of times.
 */
package com.brivivel.android.app.fragments.note;


/**
 * Runnable that calls AddTagFragment.focusSearchText on the given fragment.
 */
final class AddTagRunnable implements Runnable {
  private final AddTagFragment fragment;

  private AddTagRunnable(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(AddTagFragment fragment) {
    return new AddTagRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.focusSearchText();
  }
}
