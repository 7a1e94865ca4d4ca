/*
 * Func1 that wraps another Func1 and forwards each value to it after casting to String.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class DelegatingFunc implements Func1 {

    private final Func1 delegate;

    private DelegatingFunc(Func1 delegate) {
        this.delegate = delegate;
    }

    public static Func1 create(Func1 delegate) {
        return new DelegatingFunc(delegate);
    }

    /**
     * A non-String input fails here with ClassCastException before the delegate runs; null passes
     * the cast unchanged.
     */
    @Override
    public Object call(Object queryText) {
        return delegate.call((String) queryText);
    }
}
