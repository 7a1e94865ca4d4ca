/*
 * Binds a FlowUtils instance into an RxJava Func1 so a profile stream can be mapped to whether
 * that profile is banned.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

/**
 * Whether the profile is banned (FlowUtils.isBannedFor).
 */
final class IsBannedProfileFunc implements Func1 {
    /**
     * The instance is needed because isBannedFor is an instance method, unlike the static helpers
     * other adapters call.
     */
    private final FlowUtils flowUtils;

    private IsBannedProfileFunc(FlowUtils flowUtils) {
        this.flowUtils = flowUtils;
    }

    public static Func1 create(FlowUtils flowUtils) {
        return new IsBannedProfileFunc(flowUtils);
    }

    @Override
    public Object call(Object profile) {
        return flowUtils.isBannedFor((Profile) profile);
    }
}
