package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func2;

/**
 * A stateless singleton that gives the attendee only when the profile is complete (FlowUtils.attendeeIfProfileComplete).
 */
final class LoginCheckFunc2 implements Func2 {
    private static final LoginCheckFunc2 INSTANCE = new LoginCheckFunc2();

    private LoginCheckFunc2() {
    }

    /**
     * One shared instance serves every subscription, because call reads nothing but its arguments.
     */
    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object profile) {
        // The arguments must come as (attendee, profile) in that order. The casts throw
        // ClassCastException on anything else.
        return FlowUtils.attendeeIfProfileComplete((Attendee) attendee, (Profile) profile);
    }
}
