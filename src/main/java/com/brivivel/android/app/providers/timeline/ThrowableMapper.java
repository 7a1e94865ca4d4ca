/*
 * RxJava Func1 that turns a Throwable into the result of TimeLineAgregator.recentAttendeesError,
 * for use where an error must be mapped to a value.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class ThrowableMapper implements Func1<Throwable, Object> {
    private final static ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Throwable throwable) {
        return TimeLineAgregator.recentAttendeesError(throwable);
    }
}
