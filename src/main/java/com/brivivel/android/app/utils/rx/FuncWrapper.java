/*
 * Wraps any Func1 in a new object whose call passes the input straight to it and returns its
 * result unchanged.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

final class FuncWrapper implements Func1 {

    private final Func1 func;

    private FuncWrapper(Func1 func) {
        this.func = func;
    }

    public static Func1 wrap(Func1 func) {
        return new FuncWrapper(func);
    }

    @Override
    public Object call(Object o) {
        return func.call(o);
    }

}
