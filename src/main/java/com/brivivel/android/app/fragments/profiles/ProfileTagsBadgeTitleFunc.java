/*
 * Stateless mapper that casts each value to BadgeTag and returns ProfileTagsFragment's static
 * tagId result. One instance is shared because it holds no state.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class ProfileTagsBadgeTitleFunc implements rx.functions.Func1 {
    private static final ProfileTagsBadgeTitleFunc INSTANCE = new ProfileTagsBadgeTitleFunc();

    private ProfileTagsBadgeTitleFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ProfileTagsFragment.tagId((BadgeTag) arg);
    }
}
