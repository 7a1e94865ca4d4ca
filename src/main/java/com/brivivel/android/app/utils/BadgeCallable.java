/*
 * Wraps one badge in an RxJava Func0 so the check for an empty badge name runs only when the
 * function is called, not when it is created.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

/**
 * Tells whether the badge has no name yet (FlowUtils.isBadgeNameEmpty).
 */
final class BadgeCallable implements Func0 {
    private final Badge badge;

    private BadgeCallable(Badge badge) {
        this.badge = badge;
    }

    public static Func0 create(Badge badge) {
        return new BadgeCallable(badge);
    }

    @Override
    public Object call() {
        return FlowUtils.isBadgeNameEmpty(badge);
    }
}
