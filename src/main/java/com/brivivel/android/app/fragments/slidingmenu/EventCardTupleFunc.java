/*
 * Stateless predicate, shared as one instance, that lets an Rx filter keep an event card tuple
 * only when the fragment's static isCheckedInAccessible returns true for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

import rx.functions.Func1;

final class EventCardTupleFunc implements Func1<EventCardTuple, Boolean> {
  private static final EventCardTupleFunc instance = new EventCardTupleFunc();

  private EventCardTupleFunc() {

  }

  public static Func1<EventCardTuple, Boolean> getInstance() {
    return instance;
  }

  @Override
  public Boolean call(EventCardTuple tuple) {
    return LeftMenuFragment.isCheckedInAccessible(tuple);
  }
}
