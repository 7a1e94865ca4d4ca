/*
 * Rx callback holding one AddEmailFragment. It is made only through create and exposed as a raw
 * Action1.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

/**
 * Passes the updated profile to AddEmailFragment.onEmailAdded.
 */
final class AddEmailSuccessAction implements Action1 {

    private final AddEmailFragment fragment;

    private AddEmailSuccessAction(AddEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AddEmailFragment fragment) {
        return new AddEmailSuccessAction(fragment);
    }

    @Override
    public void call(Object x) {
        // A value that is not a Profile fails here with ClassCastException. A null passes the cast
        // and reaches onEmailAdded.
        fragment.onEmailAdded((Profile) x);
    }
}
