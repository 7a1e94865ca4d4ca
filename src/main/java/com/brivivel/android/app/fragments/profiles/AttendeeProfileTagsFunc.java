package com.brivivel.android.app.fragments.profiles;

import java.util.List;

/**
 * Shared stateless List mapper delegating to a static fragment transform.
 */
final class AttendeeProfileTagsFunc implements rx.c.f_2 {
    private static final AttendeeProfileTagsFunc INSTANCE = new AttendeeProfileTagsFunc();

    private AttendeeProfileTagsFunc() {}

    public static rx.c.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        // Raw List, so element types are unchecked.
        return AttendeeProfileFragment._lambda$onViewCreated$19((List) arg);
    }
}
