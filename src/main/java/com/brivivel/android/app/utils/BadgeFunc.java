package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

/**
 * A stateless singleton that picks the badge settings screen for the badge (FlowUtils.badgeSettingsFragment).
 */
final class BadgeFunc implements Func1 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final BadgeFunc INSTANCE = new BadgeFunc();

    private BadgeFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object badge) {
        // A non-Badge argument throws ClassCastException.
        return FlowUtils.badgeSettingsFragment((Badge) badge);
    }
}
