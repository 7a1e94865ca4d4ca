/*
 * Rx callback holding one AddEmailFragment. It is made only through create, which returns it as a
 * raw Action1.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

/**
 * Passes the error to AddEmailFragment.onAddEmailError.
 */
final class AddEmailErrorAction implements Action1 {

    private final AddEmailFragment fragment;

    private AddEmailErrorAction(AddEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AddEmailFragment fragment) {
        return new AddEmailErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Because the raw Action1 takes Object, a value that is not a Throwable fails here with
        // ClassCastException.
        fragment.onAddEmailError((Throwable) x);
    }
}
