/*
 * Deferred supplier that captures a Badge and returns AvatarUtils.getBadgeValue for it whenever
 * call runs; the Badge reference is fixed once create builds the instance.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

final class BadgeSupplierOne implements Func0 {
    private final Badge badge;

    private BadgeSupplierOne(Badge badge) {
        this.badge = badge;
    }

    public static Func0 create(Badge badge) {
        return new BadgeSupplierOne(badge);
    }

    @Override
    public Object call() {
        return AvatarUtils.getBadgeValue(badge);
    }
}
