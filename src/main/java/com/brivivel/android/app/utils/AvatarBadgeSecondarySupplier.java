/*
 * Deferred supplier that keeps one Badge and asks AvatarUtils.getBadgeSecondaryAvatarValue for it
 * each time call runs, so nothing is computed when the supplier is created.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

final class AvatarBadgeSecondarySupplier implements Func0 {
    private final Badge badge;

    private AvatarBadgeSecondarySupplier(Badge badge) {
        this.badge = badge;
    }

    public static Func0 create(Badge badge) { return new AvatarBadgeSecondarySupplier(badge); }

    @Override
    public Object call() {
        return AvatarUtils.getBadgeSecondaryAvatarValue(badge);
    }
}
