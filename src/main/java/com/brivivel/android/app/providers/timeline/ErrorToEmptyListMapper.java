/*
 * RxJava Func1 from a Throwable to the result of TimeLineAgregator.nullOnErrorPolls, shaped for an
 * error-recovery operator such as onErrorReturn; one stateless instance is shared.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class ErrorToEmptyListMapper implements Func1<Throwable, Object> {
    private final static ErrorToEmptyListMapper INSTANCE = new ErrorToEmptyListMapper();

    private ErrorToEmptyListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Throwable throwable) {
        return TimeLineAgregator.nullOnErrorPolls(throwable);
    }
}
