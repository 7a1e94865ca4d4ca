package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

/**
 * Deferred call holding one Badge; NotificationsAdapter.badgeIconUrl runs only when call()
 * does.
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
        return NotificationsAdapter.badgeIconUrl(badge);
    }
}
