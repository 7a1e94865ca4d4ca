/*
 * Rx success callback that hands each event card list it receives, with the tuple captured at
 * creation, to the fragment's static logCheckoutSuccess; the list is raw and untyped here.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

import java.util.List;

import rx.functions.Action1;

final class EventCardListAction implements Action1<List> {
  private final EventCardTuple tuple;

  private EventCardListAction(EventCardTuple tuple) {
    this.tuple = tuple;
  }

  public static Action1<List> create(EventCardTuple tuple) {
    return new EventCardListAction(tuple);
  }

  @Override
  public void call(List eventCards) {
    LeftMenuFragment.logCheckoutSuccess(tuple, eventCards);
  }
}
