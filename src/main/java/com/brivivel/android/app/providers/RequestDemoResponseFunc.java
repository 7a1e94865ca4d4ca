/*
 * Holds no state, so the one INSTANCE is handed out to every caller and each emitted value is
 * mapped through isOk.
 */
package com.brivivel.android.app.providers;

import retrofit.client.Response;
import rx.functions.Func1;

/**
 * Stateless shared Func1 that passes a retrofit Response to HoustonProvider.isOk.
 */
final class RequestDemoResponseFunc implements Func1 {

    private static final RequestDemoResponseFunc INSTANCE = new RequestDemoResponseFunc();

    private RequestDemoResponseFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    /**
     * Any input that is not a retrofit Response throws ClassCastException before isOk runs.
     */
    @Override
    public Object call(Object response) {
        return HoustonProvider.isOk((Response) response);
    }
}
