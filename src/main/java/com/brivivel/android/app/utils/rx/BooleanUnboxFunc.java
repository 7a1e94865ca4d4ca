/*
 * Stateless singleton Func1 that casts each item to Boolean and returns whatever RxUtils.negate
 * gives for it.
 */
package com.brivivel.android.app.utils.rx;

final class BooleanUnboxFunc implements rx.functions.Func1 {

    private static final BooleanUnboxFunc INSTANCE = new BooleanUnboxFunc();

    private BooleanUnboxFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        return RxUtils.negate((Boolean) x);
    }
}
