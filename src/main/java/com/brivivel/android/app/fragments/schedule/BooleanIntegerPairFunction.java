/*
 * Shared stateless Func2 that packs a Boolean and an Integer into an android.util.Pair. Both
 * arguments are cast, so values of other types throw ClassCastException.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

import rx.functions.Func2;

final class BooleanIntegerPairFunction implements Func2 {
  private static final BooleanIntegerPairFunction INSTANCE = new BooleanIntegerPairFunction();

  private BooleanIntegerPairFunction() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object favorite, final Object num) {
    return Pair.create((Boolean)favorite, (Integer)num);
  }
}
