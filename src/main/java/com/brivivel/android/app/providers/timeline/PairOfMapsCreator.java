/*
 * RxJava Func2 that joins two maps into one android.util.Pair, with the first map as first and the
 * second as second, so both can be emitted together.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import java.util.Map;

import rx.functions.Func2;

final class PairOfMapsCreator implements Func2<Map, Map, Pair> {
    private final static PairOfMapsCreator INSTANCE = new PairOfMapsCreator();

    private PairOfMapsCreator() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Pair call(Map first, Map second) {
        return Pair.create(first, second);
    }
}
