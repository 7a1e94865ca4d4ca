/*
 * Rx callback holding one ChangeEmailFragment. It is made only through create and exposed as a raw
 * Action1.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

/**
 * Passes the error to ChangeEmailFragment.onChangeEmailError.
 */
final class ChangeEmailErrorAction implements Action1 {

    private final ChangeEmailFragment fragment;

    private ChangeEmailErrorAction(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChangeEmailFragment fragment) {
        return new ChangeEmailErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        // A value that is not a Throwable fails here with ClassCastException.
        fragment.onChangeEmailError((Throwable) x);
    }
}
