package com.brivivel.android.app.utils.rx;

import java.util.List;

import rx.c.f_2;

/**
 * A stateless singleton that replaces a list through RxUtils.listOrEmpty. The input must be a List
 * or null.
 */
final class EmptyIfNullFunc implements f_2 {

    private static final EmptyIfNullFunc INSTANCE = new EmptyIfNullFunc();

    private EmptyIfNullFunc() {
        // private constructor
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return com.brivivel.android.app.utils.rx.RxUtils.listOrEmpty((List) o);
    }


}
