/*
 * Error callback that casts its value to Throwable and passes it to the fragment's static
 * logActivityError. It has no fields, so one shared instance covers all subscriptions.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeProfileLoadErrorConsumer implements rx.functions.Action1 {
    private static final AttendeeProfileLoadErrorConsumer INSTANCE = new AttendeeProfileLoadErrorConsumer();

    private AttendeeProfileLoadErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        AttendeeProfileFragment.logActivityError((Throwable) arg);
    }
}
