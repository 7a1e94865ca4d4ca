/*
 * Error callback that casts the received value to Throwable and hands it to the fragment's static
 * logSecondaryPagesError. It holds no state, so one instance serves every subscription.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeProfileCreateErrorConsumer implements rx.functions.Action1 {
    private static final AttendeeProfileCreateErrorConsumer INSTANCE = new AttendeeProfileCreateErrorConsumer();

    private AttendeeProfileCreateErrorConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        AttendeeProfileFragment.logSecondaryPagesError((Throwable) arg);
    }
}
