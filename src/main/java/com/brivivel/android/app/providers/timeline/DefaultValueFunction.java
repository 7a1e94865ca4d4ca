/*
 * RxJava Func1 over an Observable that returns TimeLineAgregator.delayedDefault(value, source),
 * with the value fixed at create, so it fits operators that take a function of an Observable.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class DefaultValueFunction implements Func1<rx.Observable, Object> {
    private final Object value;

    private DefaultValueFunction(Object value) {
        this.value = value;
    }

    public static Func1 create(Object value) {
        return new DefaultValueFunction(value);
    }

    @Override
    public Object call(rx.Observable source) {
        return TimeLineAgregator.delayedDefault(value, source);
    }
}
