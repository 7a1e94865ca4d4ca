/*
 * Bridges the menu adapter's checkout callback to one LeftMenuFragment: each checkout passes its
 * EventCardTuple unchanged to that fragment's showLeaveEventDialog.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.adapters.MenuEventAdapter$CheckoutListener;
import com.brivivel.android.app.providers.ReactiveDataFacade;


final class LeftMenuCheckoutListener implements MenuEventAdapter$CheckoutListener {
   /**
    * Set once at creation and never replaced, so every checkout from the adapter reaches this same
    * fragment.
    */
   private final LeftMenuFragment fragment;

   private LeftMenuCheckoutListener(LeftMenuFragment fragment) {
      this.fragment = fragment;
   }

   public static MenuEventAdapter$CheckoutListener create(LeftMenuFragment fragment) {
      return new LeftMenuCheckoutListener(fragment);
   }

   @Override
   public void checkout(ReactiveDataFacade.EventCardTuple tuple) {
      this.fragment.showLeaveEventDialog(tuple);
   }
}
