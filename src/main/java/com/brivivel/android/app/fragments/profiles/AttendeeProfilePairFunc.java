package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

/**
 * Shared stateless Pair mapper delegating to a static fragment method.
 */
final class AttendeeProfilePairFunc implements rx.c.f_2 {
    private static final AttendeeProfilePairFunc INSTANCE = new AttendeeProfilePairFunc();

    private AttendeeProfilePairFunc() {}

    public static rx.c.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        // Raw Pair, so element types are unchecked.
        return AttendeeProfileFragment._lambda$onViewCreated$22((Pair) arg);
    }
}
