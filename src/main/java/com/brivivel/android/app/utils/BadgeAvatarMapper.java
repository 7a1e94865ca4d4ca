/*
 * Rx mapping function that casts each element to Badge and converts it through
 * AvatarUtils.toBadgeAvatar.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

final class BadgeAvatarMapper implements Func1 {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    private static final BadgeAvatarMapper INSTANCE = new BadgeAvatarMapper();
    private BadgeAvatarMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object badge) {
        return AvatarUtils.toBadgeAvatar((Badge) badge);
    }
}
