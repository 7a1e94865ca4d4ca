/*
 * Rx callback holding one ChangePasswordFragment. It is made only through create and exposed as a
 * raw Action1.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

/**
 * Passes the error to ChangePasswordFragment.onChangePasswordError.
 */
final class ChangePasswordErrorAction implements Action1 {

    private final ChangePasswordFragment fragment;

    private ChangePasswordErrorAction(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChangePasswordFragment fragment) {
        return new ChangePasswordErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        // A value that is not a Throwable fails here with ClassCastException.
        fragment.onChangePasswordError((Throwable) x);
    }
}
