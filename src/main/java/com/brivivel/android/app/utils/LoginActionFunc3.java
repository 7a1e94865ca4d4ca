/*
 * Shares one stateless Func3 that casts its three untyped arguments to an attendee, a profile and
 * a fragment, then returns FlowUtils.attendeeOrFragment's result. The argument order matters,
 * since swapped arguments fail at the casts.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func3;

/**
 * A stateless singleton that combines attendee, profile and the profile fragment through FlowUtils.attendeeOrFragment.
 */
final class LoginActionFunc3 implements Func3 {
    private static final LoginActionFunc3 INSTANCE = new LoginActionFunc3();

    private LoginActionFunc3() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object profile, Object fragment) {
        // The casts throw ClassCastException at run time if the combined streams emit other types.
        return FlowUtils.attendeeOrFragment((Attendee) attendee, (Profile) profile, (BaseAppFragment) fragment);
    }
}
