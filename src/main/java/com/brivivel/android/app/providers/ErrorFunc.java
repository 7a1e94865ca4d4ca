/*
 * Stateless shared Func1 that casts each incoming value to Throwable and returns whatever
 * ReactiveDataFacade.onLoadError yields for it.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class ErrorFunc implements Func1 {

    private static final ErrorFunc INSTANCE = new ErrorFunc();

    private ErrorFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return ReactiveDataFacade.onLoadError((Throwable) throwable);
    }
}
