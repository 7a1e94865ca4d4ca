package com.brivivel.android.app.utils.rx;

import java.util.List;

import rx.functions.Func1;

/**
 * A stateless singleton that replaces a list through RxUtils.nullToEmpty. The input must be a List
 * or null.
 */
final class EmptyIfNullFunc implements Func1 {

    private static final EmptyIfNullFunc INSTANCE = new EmptyIfNullFunc();

    private EmptyIfNullFunc() {
        // private constructor
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return com.brivivel.android.app.utils.rx.RxUtils.nullToEmpty((List) o);
    }


}
