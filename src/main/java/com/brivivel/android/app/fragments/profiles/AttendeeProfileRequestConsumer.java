/*
 * Callback that casts each value to rx.Notification and passes it to onRefreshRequested. A
 * Notification can wrap a value, an error or completion, so that method receives all three kinds.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeProfileRequestConsumer implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileRequestConsumer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileRequestConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.onRefreshRequested((rx.Notification) arg);
    }
}
