package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

import rx.functions.Func1;

/**
 * Stateless, so one static instance is shared; the mapping itself is the fragment's static method.
 */
final class EventCardTupleFunc implements Func1<EventCardTuple, EventCardTuple> {
  private static final EventCardTupleFunc instance = new EventCardTupleFunc();

  private EventCardTupleFunc() {

  }

  public static Func1<EventCardTuple, EventCardTuple> getInstance() {
    return instance;
  }

  @Override
  public EventCardTuple call(EventCardTuple tuple) {
    return LeftMenuFragment._lambda$null$10(tuple);
  }
}
