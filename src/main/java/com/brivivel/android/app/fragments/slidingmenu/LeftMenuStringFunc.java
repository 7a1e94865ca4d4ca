/*
 * Maps each emitted string to the observable returned by the fragment's updateEventTuples, fitting
 * a flatMap step that turns every string into a further stream.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

final class LeftMenuStringFunc implements Func1<String, rx.Observable> {

  private final LeftMenuFragment fragment;

  private LeftMenuStringFunc(LeftMenuFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1<String, rx.Observable> create(LeftMenuFragment fragment) {
    return new LeftMenuStringFunc(fragment);
  }

  @Override
  public rx.Observable call(String s) {
    return fragment.updateEventTuples(s);
  }
}
