/*
 * Shared stateless Func2 that zips a List and a MapFeature into an android.util.Pair, with the
 * list first.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

import com.brivivel.android.app.model.features.guide.MapFeature;

import java.util.List;

import rx.functions.Func2;

final class MapListPairFunc implements Func2 {
    private static final MapListPairFunc instance = new MapListPairFunc();

    private MapListPairFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0, Object arg1) {
        // Order matters: the first argument becomes Pair.first and the second becomes Pair.second.
        return Pair.create((List) arg0, (MapFeature) arg1);
    }
}
