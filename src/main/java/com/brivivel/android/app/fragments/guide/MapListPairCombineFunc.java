/*
 * Shared stateless Func2 that combines two Pair values through the static
 * MapListFragment.compareGroups and returns its result.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;


import rx.functions.Func2;

final class MapListPairCombineFunc implements Func2 {
    private static final MapListPairCombineFunc instance = new MapListPairCombineFunc();

    private MapListPairCombineFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0, Object arg1) {
        // Both arguments must be Pair instances, or the cast throws.
        return MapListFragment.compareGroups((Pair) arg0, (Pair) arg1);
    }
}
