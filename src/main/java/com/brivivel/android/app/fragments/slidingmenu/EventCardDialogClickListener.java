/*
 * Turns a dialog button click into a call to the fragment's checkoutEvent, carrying the event card
 * tuple fixed at creation along with the dialog and the clicked button's index.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.DialogInterface;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

final class EventCardDialogClickListener implements DialogInterface.OnClickListener {
  private final LeftMenuFragment fragment;
  private final EventCardTuple tuple;

  private EventCardDialogClickListener(LeftMenuFragment fragment, EventCardTuple tuple) {
    this.fragment = fragment;
    this.tuple = tuple;
  }

  public static DialogInterface.OnClickListener create(LeftMenuFragment fragment, EventCardTuple tuple) {
    return new EventCardDialogClickListener(fragment, tuple);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // The button index is passed on unchanged, so the fragment can tell which button was pressed.
    fragment.checkoutEvent(tuple, dialogInterface, i);
  }
}
