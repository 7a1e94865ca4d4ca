/*
 * Rx error callback that reports a failed checkout through the fragment's static
 * logCheckoutFailure, pairing the throwable with the event card tuple fixed when the action was
 * created.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

import rx.functions.Action1;

final class EventCardErrorAction implements Action1<Throwable> {
  private final EventCardTuple tuple;

  private EventCardErrorAction(EventCardTuple tuple) {
    this.tuple = tuple;
  }

  public static Action1<Throwable> create(EventCardTuple tuple) {
    return new EventCardErrorAction(tuple);
  }

  @Override
  public void call(Throwable e) {
    LeftMenuFragment.logCheckoutFailure(tuple, e);
  }
}
