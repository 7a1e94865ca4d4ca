/*
 * Stateless shared Func1 that maps each emitted Identifiable to the value of its getId; a
 * non-Identifiable input throws ClassCastException, and null throws NullPointerException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;

import rx.functions.Func1;

final class GetIdFunc implements Func1 {

    private static final GetIdFunc INSTANCE = new GetIdFunc();

    private GetIdFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object identifiable) {
        return ((Identifiable) identifiable).getId();
    }
}
