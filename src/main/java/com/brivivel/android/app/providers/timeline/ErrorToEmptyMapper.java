/*
 * RxJava Func1 that replaces a Throwable with the result of TimeLineAgregator.nullOnError, through
 * a single shared instance from getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class ErrorToEmptyMapper implements Func1<Throwable, Object> {
    private final static ErrorToEmptyMapper INSTANCE = new ErrorToEmptyMapper();

    private ErrorToEmptyMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Throwable throwable) {
        return TimeLineAgregator.nullOnError(throwable);
    }
}
