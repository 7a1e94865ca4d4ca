/*
 * Rx callback holding one ChangePasswordFragment. It is made only through create and exposed as a
 * raw Action1.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

/**
 * Passes the result to ChangePasswordFragment.onPasswordChanged.
 */
final class ChangePasswordSuccessAction implements Action1 {

    private final ChangePasswordFragment fragment;

    private ChangePasswordSuccessAction(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChangePasswordFragment fragment) {
        return new ChangePasswordSuccessAction(fragment);
    }

    @Override
    public void call(Object x) {
        // The emitted value must be a String, or this throws ClassCastException.
        fragment.onPasswordChanged((String) x);
    }
}
