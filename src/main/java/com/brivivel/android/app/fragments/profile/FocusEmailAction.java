/*
 * Rx callback holding one ChangeEmailFragment. It is made only through create and exposed as a raw
 * Action1.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

/**
 * Passes the timer tick to ChangeEmailFragment.focusEmailField.
 */
final class FocusEmailAction implements Action1 {

    private final ChangeEmailFragment fragment;

    private FocusEmailAction(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChangeEmailFragment fragment) {
        return new FocusEmailAction(fragment);
    }

    @Override
    public void call(Object x) {
        // The emitted value must be a Long, or the cast throws ClassCastException.
        fragment.focusEmailField((Long) x);
    }
}
