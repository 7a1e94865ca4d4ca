package com.brivivel.android.app.fragments;

import rx.functions.Action1;

/**
 * Action that casts each emission to rx.Notification and passes it to the attendee fragment's handler.
 */
final /* synthetic */ class AttendeeNotificationAction implements Action1 {
    private final AttendeeFragment fragment;

    private AttendeeNotificationAction(final AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final AttendeeFragment attendeeFragment) {
        return new AttendeeNotificationAction(attendeeFragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.stopRefreshing((rx.Notification)o);
    }
}
