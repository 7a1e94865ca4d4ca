/*
 * Rx Func1 that binds a Map at creation and, per grouped observable, returns
 * NotificationCenterFragment.countUnreadInGroup for that map and group.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.Map;

final class MapLookupFunc implements rx.functions.Func1 {
   /**
    * Stored by reference, so every call sees the same map, including changes made to it after
    * creation.
    */
   private final Map map;

   private MapLookupFunc(Map map) {
      this.map = map;
   }

   public static rx.functions.Func1 create(Map map) {
      return new MapLookupFunc(map);
   }

   @Override
   public Object call(Object value) {
      // The value must be an rx.observables.GroupedObservable, otherwise ClassCastException.
      return NotificationCenterFragment.countUnreadInGroup(this.map, (rx.observables.GroupedObservable)value);
   }
}
