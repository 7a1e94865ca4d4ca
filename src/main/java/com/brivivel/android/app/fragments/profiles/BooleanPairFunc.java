/*
 * Stateless shared Func2 that pairs two Boolean values into an android.util.Pair, keeping argument
 * order so that the first value becomes Pair.first.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import rx.functions.Func2;

final class BooleanPairFunc implements Func2 {
    private static final BooleanPairFunc INSTANCE = new BooleanPairFunc();

    private BooleanPairFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object first, Object second) {
        return Pair.create((Boolean) first, (Boolean) second);
    }
}
