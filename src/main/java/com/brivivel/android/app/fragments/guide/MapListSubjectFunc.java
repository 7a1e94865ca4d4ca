package com.brivivel.android.app.fragments.guide;

import java.lang.invoke.LambdaForm$Hidden;

import rx.d.c_2;
import rx.functions.Func1;

/**
 * Stateless shared Func1 that maps a c_2 value through a static MapListFragment handler.
 */
final class MapListSubjectFunc implements Func1 {
    private static final MapListSubjectFunc instance = new MapListSubjectFunc();

    private MapListSubjectFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object arg0) {
        // Static target, so one instance serves every caller.
        return MapListFragment._lambda$null$4((c_2) arg0);
    }
}
