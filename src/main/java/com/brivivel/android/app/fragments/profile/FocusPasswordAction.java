/*
 * Rx callback holding one ChangePasswordFragment. It is made only through create and exposed as a
 * raw Action1.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

/**
 * Passes the timer tick to ChangePasswordFragment.focusPasswordField.
 */
final class FocusPasswordAction implements Action1 {

    private final ChangePasswordFragment fragment;

    private FocusPasswordAction(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChangePasswordFragment fragment) {
        return new FocusPasswordAction(fragment);
    }

    @Override
    public void call(Object x) {
        // The emitted value must be a Long, or the cast throws ClassCastException.
        fragment.focusPasswordField((Long) x);
    }
}
