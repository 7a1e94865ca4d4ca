/*
 * Stateless rx Action1 that casts each value to a raw List and passes it to
 * NotificationCenterFragment.logRefreshed.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class ListConsumer implements rx.functions.Action1 {
   /**
    * One shared instance suffices because there are no fields.
    */
   private static final ListConsumer instance = new ListConsumer();

   private ListConsumer() {
   }

   public static rx.functions.Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      NotificationCenterFragment.logRefreshed((List)value);
   }
}
