/*
 * Wraps one NewNoteFragment so focusing its note text can be posted or scheduled as a plain
 * Runnable.
 */
package com.brivivel.android.app.fragments.note;


/**
 * Runnable that calls NewNoteFragment.focusNoteText on the given fragment.
 */
final class NewNoteRunnable implements Runnable {
  private final NewNoteFragment fragment;

  private NewNoteRunnable(NewNoteFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(NewNoteFragment fragment) {
    return new NewNoteRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.focusNoteText();
  }
}
