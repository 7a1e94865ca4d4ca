package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

/**
 * Shared stateless BadgeTag function that delegates to a static fragment method.
 */
final class ProfileTagsBadgeFunc implements rx.c.f_2 {
    private static final ProfileTagsBadgeFunc INSTANCE = new ProfileTagsBadgeFunc();

    private ProfileTagsBadgeFunc() {}

    public static rx.c.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        // A non-BadgeTag argument throws ClassCastException.
        return ProfileTagsFragment._lambda$null$0((BadgeTag) arg);
    }
}
