/*
 * Shared, stateless Func1 that casts its input to a List and returns
 * LeftMenuFragment.filterNotHiddenEvents applied to that list.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Func1;

final class FeaturesListFunc implements Func1 {
    private static final FeaturesListFunc INSTANCE = new FeaturesListFunc();

    private FeaturesListFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.filterNotHiddenEvents((List) o);
    }
}
