/*
 * Stateless singleton Func1 whose result for each item is RxUtils.isNotNull of that item; the item
 * itself is not returned.
 */
package com.brivivel.android.app.utils.rx;

final class PassThroughFunc implements rx.functions.Func1 {

    private static final PassThroughFunc INSTANCE = new PassThroughFunc();

    private PassThroughFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object x) {
        return RxUtils.isNotNull(x);
    }
}
