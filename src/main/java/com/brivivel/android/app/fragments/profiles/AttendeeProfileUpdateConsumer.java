package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;

/**
 * Forwards each adapter UpdateRequest to the fragment. The fragment stays referenced while this
 * object exists.
 */
final class AttendeeProfileUpdateConsumer implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileUpdateConsumer(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileUpdateConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        // A value of any other type throws ClassCastException.
        fragment._lambda$onViewCreated$16((BaseSocialContentAdapter.UpdateRequest) arg);
    }
}
