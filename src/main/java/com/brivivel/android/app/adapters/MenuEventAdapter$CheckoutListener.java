/*
 * Callback that receives the event card tuple whose checkout icon was tapped.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade;

public interface MenuEventAdapter$CheckoutListener {
  void checkout(ReactiveDataFacade.EventCardTuple eventCard);
}
