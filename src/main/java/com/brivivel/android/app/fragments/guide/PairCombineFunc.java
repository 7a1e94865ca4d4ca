/*
 * Shared stateless Func2 that pairs a GoogleMap with a List into an android.util.Pair, with the
 * map first.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import rx.functions.Func2;

final class PairCombineFunc implements Func2 {
    private static final PairCombineFunc instance = new PairCombineFunc();

    private PairCombineFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0, Object arg1) {
        // Argument order fixes the layout: the map goes in Pair.first and the list in Pair.second.
        return Pair.create((GoogleMap) arg0, (List) arg1);
    }
}
