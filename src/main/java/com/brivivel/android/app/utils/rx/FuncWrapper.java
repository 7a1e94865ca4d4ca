package com.brivivel.android.app.utils.rx;

import rx.c.f_2;

/**
 * Passes every call straight to the wrapped function and changes nothing.
 */
final class FuncWrapper implements f_2 {

    private final f_2 func;

    private FuncWrapper(f_2 func) {
        this.func = func;
    }

    public static f_2 wrap(f_2 func) {
        return new FuncWrapper(func);
    }

    @Override
    public Object call(Object o) {
        return func.call(o);
    }

}
