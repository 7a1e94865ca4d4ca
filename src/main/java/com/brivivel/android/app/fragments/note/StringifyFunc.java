package com.brivivel.android.app.fragments.note;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless shared function that turns a CharSequence into a String; non-CharSequence input
 * throws.
 */
final class StringifyFunc implements Func1 {
  private static final StringifyFunc instance = new StringifyFunc();

  private StringifyFunc() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @LambdaForm$Hidden
  @Override
  public Object call(Object text) {
    return ((CharSequence) text).toString();
  }
}
