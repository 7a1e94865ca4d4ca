/*
 * Stateless mapper that casts each value to BadgeTag and returns ProfileTagsFragment's static
 * tagAddedAt result. With no fields, the single shared instance is reused.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class ProfileTagsBadgeMapper implements rx.functions.Func1 {
    private static final ProfileTagsBadgeMapper INSTANCE = new ProfileTagsBadgeMapper();

    private ProfileTagsBadgeMapper() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ProfileTagsFragment.tagAddedAt((BadgeTag) arg);
    }
}
