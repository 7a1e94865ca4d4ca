/*
 * Binds a FlowUtils instance into an RxJava Func1 that maps a profile to the screen chosen by
 * loginOrCompleteProfileFragmentFor. The profile argument is cast, so the stream must emit Profile
 * objects.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

/**
 * Picks the sign-up or complete-profile screen for the profile (FlowUtils.loginOrCompleteProfileFragmentFor).
 */
final class LoginOrCompleteProfileFunc implements Func1 {
    private final FlowUtils flowUtils;

    private LoginOrCompleteProfileFunc(FlowUtils flowUtils) {
        this.flowUtils = flowUtils;
    }

    public static Func1 create(FlowUtils flowUtils) {
        return new LoginOrCompleteProfileFunc(flowUtils);
    }

    @Override
    public Object call(Object profile) {
        return flowUtils.loginOrCompleteProfileFragmentFor((Profile) profile);
    }
}
