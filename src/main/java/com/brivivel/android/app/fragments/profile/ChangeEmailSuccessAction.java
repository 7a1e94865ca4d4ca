/*
 * Rx callback holding one ChangeEmailFragment. It is made only through create and exposed as a raw
 * Action1.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

/**
 * Passes the updated profile to ChangeEmailFragment.onEmailChanged.
 */
final class ChangeEmailSuccessAction implements Action1 {

    private final ChangeEmailFragment fragment;

    private ChangeEmailSuccessAction(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChangeEmailFragment fragment) {
        return new ChangeEmailSuccessAction(fragment);
    }

    @Override
    public void call(Object x) {
        // A value that is not a Profile fails here with ClassCastException. A null passes the cast
        // and reaches onEmailChanged.
        fragment.onEmailChanged((Profile) x);
    }
}
