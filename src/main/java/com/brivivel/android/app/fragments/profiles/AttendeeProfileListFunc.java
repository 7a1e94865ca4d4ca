package com.brivivel.android.app.fragments.profiles;

import java.util.List;

/**
 * Shared stateless List mapper using a static fragment method.
 */
final class AttendeeProfileListFunc implements rx.c.f_2 {
    private static final AttendeeProfileListFunc INSTANCE = new AttendeeProfileListFunc();

    private AttendeeProfileListFunc() {}

    public static rx.c.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        // Raw List, so element types are unchecked.
        return AttendeeProfileFragment._lambda$onViewCreated$29((List) arg);
    }
}
