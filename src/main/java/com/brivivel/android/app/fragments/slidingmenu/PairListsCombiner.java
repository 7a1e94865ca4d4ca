/*
 * Stateless rx Func2 that casts both values to List and wraps them, first then second, in an
 * android.util.Pair; no fragment code runs.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

final class PairListsCombiner implements rx.functions.Func2 {
   private static final PairListsCombiner instance = new PairListsCombiner();

   private PairListsCombiner() {
   }

   public static rx.functions.Func2 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object first, Object second) {
      // Either argument that is not a List throws ClassCastException.
      return Pair.create((List)first, (List)second);
   }
}
