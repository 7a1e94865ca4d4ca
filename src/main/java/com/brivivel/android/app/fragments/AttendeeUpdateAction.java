package com.brivivel.android.app.fragments;

import rx.Notification;
import rx.functions.Action1;

/**
 * Forwards each emitted Notification value to the fragment's logout handler; holds a strong reference to
 * the fragment.
 */
final class AttendeeUpdateAction implements Action1<Notification> {

    private final AttendeeFragment fragment;

    private AttendeeUpdateAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Notification> create(AttendeeFragment fragment) {
        return new AttendeeUpdateAction(fragment);
    }

    @Override
    public void call(Notification logoutResult) {
        fragment.showContentState(logoutResult);
    }
}
