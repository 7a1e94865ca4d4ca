/*
 * Shared stateless Func1 that turns each CharSequence emission into a String via toString; other
 * types fail the cast.
 */
package com.brivivel.android.app.fragments.note;


import rx.functions.Func1;

final class StringifyFunc implements Func1 {
  private static final StringifyFunc instance = new StringifyFunc();

  private StringifyFunc() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object text) {
    return ((CharSequence) text).toString();
  }
}
