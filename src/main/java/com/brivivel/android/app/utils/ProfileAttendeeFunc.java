package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * A stateless singleton that tells whether the attendee is banned (FlowUtils.attendeeBanned).
 */
final class ProfileAttendeeFunc implements Func1 {
    private static final ProfileAttendeeFunc INSTANCE = new ProfileAttendeeFunc();

    private ProfileAttendeeFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        // The result is whatever attendeeBanned returns. An item that is not an Attendee makes the
        // cast throw.
        return FlowUtils.attendeeBanned((Attendee) attendee);
    }
}
