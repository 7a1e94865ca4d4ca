package com.brivivel.android.app.utils;

import rx.functions.Func1;

/**
 * A stateless singleton that counts an error as not banned (FlowUtils.bannedOnError).
 */
final class IsBannedErrorFunc implements Func1 {
    private static final IsBannedErrorFunc INSTANCE = new IsBannedErrorFunc();

    private IsBannedErrorFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        // Every error that reaches here goes to bannedOnError; the argument must be a Throwable.
        return FlowUtils.bannedOnError((Throwable) throwable);
    }
}
