/*
 * Holds a single eagerly created instance, returned by getInstance, because the function has no
 * fields and needs no fragment.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.providers.ReactiveDataFacade;


import rx.functions.Func1;

/**
 * Stateless shared function that maps an EventCardTuple through the static
 * AddTagFragment.isOpenCheckedInEvent.
 */
final class AddTagTupleFunc implements Func1 {
  private static final AddTagTupleFunc instance = new AddTagTupleFunc();

  private AddTagTupleFunc() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object tuple) {
    // The call is static, so no fragment reference is kept.
    return AddTagFragment.isOpenCheckedInEvent((ReactiveDataFacade.EventCardTuple) tuple);
  }
}
