/*
 * Adapts an RxJava Func1 so that each value passed to call goes to the wrapped fragment's
 * onLoginedActionResult, and that method's return value becomes the function's result.
 */
package com.brivivel.android.app.fragments.base;

import rx.functions.Func1;

final class LoginedActionFunc implements Func1 {

    private final BaseLoginFragment fragment;

    private LoginedActionFunc(BaseLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(BaseLoginFragment fragment) {
        return new LoginedActionFunc(fragment);
    }

    @Override
    public Object call(Object login) {
        return fragment.onLoginedActionResult(login);
    }
}
