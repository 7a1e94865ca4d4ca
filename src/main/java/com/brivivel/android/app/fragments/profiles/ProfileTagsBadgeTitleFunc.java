package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

/**
 * Shared stateless function mapping each BadgeTag through a static fragment method, holding no
 * per-tag state.
 */
final class ProfileTagsBadgeTitleFunc implements rx.c.f_2 {
    private static final ProfileTagsBadgeTitleFunc INSTANCE = new ProfileTagsBadgeTitleFunc();

    private ProfileTagsBadgeTitleFunc() {}

    public static rx.c.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        // Null tags are forwarded unchanged.
        return ProfileTagsFragment._lambda$null$1((BadgeTag) arg);
    }
}
