package com.brivivel.android.app.utils.rx;

/**
 * Shared stateless function; a single instance serves every caller.
 */
final class PassThroughFunc implements rx.c.f_2 {

    private static final PassThroughFunc INSTANCE = new PassThroughFunc();

    private PassThroughFunc() {
    }

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        return RxUtils._lambda$static$4(x);
    }
}
