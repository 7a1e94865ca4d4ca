package com.brivivel.android.app.providers;

import rx.functions.Func1;

/**
 * Stateless shared Func1 that forwards a rx.Notification value to HoustonProvider.toFalse.
 */
final class RefreshFunc implements Func1 {

    private static final RefreshFunc INSTANCE = new RefreshFunc();

    private RefreshFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return HoustonProvider.toFalse((rx.Notification) value);
    }
}
