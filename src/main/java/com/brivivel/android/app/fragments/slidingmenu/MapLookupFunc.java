package com.brivivel.android.app.fragments.slidingmenu;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.Map;

/**
 * Looks up each grouped item against the map captured at creation. Later changes to that same map
 * are visible.
 */
final class MapLookupFunc implements rx.c.f_2 {
   private final Map map;

   private MapLookupFunc(Map map) {
      this.map = map;
   }

   public static rx.c.f_2 create(Map map) {
      return new MapLookupFunc(map);
   }

   @Override
   @LambdaForm$Hidden
   public Object call(Object value) {
      // The value must be an rx.d.c_2, otherwise ClassCastException.
      return NotificationCenterFragment._lambda$null$23(this.map, (rx.d.c_2)value);
   }
}
