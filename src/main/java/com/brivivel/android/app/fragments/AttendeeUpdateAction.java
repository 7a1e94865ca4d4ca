package com.brivivel.android.app.fragments;

import rx.a_2;
import rx.functions.Action1;

/**
 * Forwards each emitted a_2 value to the fragment's logout handler; holds a strong reference to
 * the fragment.
 */
final class AttendeeUpdateAction implements Action1<a_2> {

    private final AttendeeFragment fragment;

    private AttendeeUpdateAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<a_2> create(AttendeeFragment fragment) {
        return new AttendeeUpdateAction(fragment);
    }

    @Override
    public void call(a_2 logoutResult) {
        fragment.handleLogout(logoutResult);
    }
}
