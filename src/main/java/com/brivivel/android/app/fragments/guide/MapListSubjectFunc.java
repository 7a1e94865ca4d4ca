package com.brivivel.android.app.fragments.guide;


import rx.observables.GroupedObservable;
import rx.functions.Func1;

/**
 * Stateless shared Func1 that maps a GroupedObservable value through a static MapListFragment handler.
 */
final class MapListSubjectFunc implements Func1 {
    private static final MapListSubjectFunc instance = new MapListSubjectFunc();

    private MapListSubjectFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0) {
        // Static target, so one instance serves every caller.
        return MapListFragment.groupsByPlaces((GroupedObservable) arg0);
    }
}
