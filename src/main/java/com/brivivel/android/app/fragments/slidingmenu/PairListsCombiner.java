package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Pairs two list results, first as Pair.first and second as Pair.second.
 */
final class PairListsCombiner implements rx.c.g_2 {
   private static final PairListsCombiner instance = new PairListsCombiner();

   private PairListsCombiner() {
   }

   public static rx.c.g_2 getInstance() {
      return instance;
   }

   @Override
   @LambdaForm$Hidden
   public Object a(Object first, Object second) {
      // Both values must be Lists; either may be null inside the Pair.
      return Pair.create((List)first, (List)second);
   }
}
