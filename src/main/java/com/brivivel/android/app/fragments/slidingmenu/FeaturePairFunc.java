/*
 * Func1 bound to one LeftMenuFragment that casts each incoming value to an android Pair and
 * returns whatever that fragment's buildFeaturesList produces from it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import rx.functions.Func1;

final class FeaturePairFunc implements Func1 {
    private final LeftMenuFragment fragment;

    private FeaturePairFunc(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(LeftMenuFragment fragment) {
        return new FeaturePairFunc(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.buildFeaturesList((Pair) o);
    }
}
