/*
 * Untyped RxJava Func1 bound to one AddTagFragment: each String passed to call yields whatever
 * searchFor returns, and other types throw ClassCastException.
 */
package com.brivivel.android.app.fragments.note;


import rx.functions.Func1;

/**
 * Maps a String through AddTagFragment.searchFor.
 */
final class AddTagStringFunc implements Func1 {
  private final AddTagFragment fragment;

  private AddTagStringFunc(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(AddTagFragment fragment) {
    return new AddTagStringFunc(fragment);
  }

  @Override
  public Object call(Object text) {
    return fragment.searchFor((String) text);
  }
}
