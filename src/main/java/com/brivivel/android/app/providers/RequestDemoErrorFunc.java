package com.brivivel.android.app.providers;

import rx.functions.Func1;

/**
 * Stateless shared Func1 that passes a demo request error to HoustonProvider.logDemoFailure.
 */
final class RequestDemoErrorFunc implements Func1 {

    private static final RequestDemoErrorFunc INSTANCE = new RequestDemoErrorFunc();

    private RequestDemoErrorFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return HoustonProvider.logDemoFailure((Throwable) throwable);
    }
}
