/*
 * Rx callback that forwards each emitted string, together with the event card tuple captured at
 * creation, to the given fragment's reportCheckout; the fragment stays referenced for the action's
 * lifetime.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

import rx.functions.Action1;

final class EventCardNameAction implements Action1<String> {
  private final LeftMenuFragment fragment;
  private final EventCardTuple tuple;

  private EventCardNameAction(LeftMenuFragment fragment, EventCardTuple tuple) {
    this.fragment = fragment;
    this.tuple = tuple;
  }

  public static Action1<String> create(LeftMenuFragment fragment, EventCardTuple tuple) {
    return new EventCardNameAction(fragment, tuple);
  }

  @Override
  public void call(String s) {
    fragment.reportCheckout(tuple, s);
  }
}
