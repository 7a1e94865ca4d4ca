/*
 * Raw Rx function holding one ChangeEmailFragment. It is made only through create and exposed as
 * Func1.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Func1;

/**
 * Maps the new email to ChangeEmailFragment.createProfileUpdate.
 */
final class ChangeEmailCredentialsFunc implements Func1 {

    private final ChangeEmailFragment fragment;

    private ChangeEmailCredentialsFunc(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(ChangeEmailFragment fragment) {
        return new ChangeEmailCredentialsFunc(fragment);
    }

    @Override
    public Object call(Object x) {
        // The input must be a String, or the cast throws. The result goes back to the Rx chain as
        // plain Object.
        return fragment.createProfileUpdate((String) x);
    }
}
