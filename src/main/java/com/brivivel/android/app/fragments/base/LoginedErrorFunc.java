/*
 * Shared single-instance Func1 that casts its argument to Throwable and returns
 * BaseLoginFragment.onLoginedActionError for it; an argument that is not a Throwable throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.base;

import rx.functions.Func1;

final class LoginedErrorFunc implements Func1 {

    private static final LoginedErrorFunc instance = new LoginedErrorFunc();

    private LoginedErrorFunc() {

    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object throwable) {
        return BaseLoginFragment.onLoginedActionError((Throwable) throwable);
    }
}
