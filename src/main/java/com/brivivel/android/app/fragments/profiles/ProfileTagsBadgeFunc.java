/*
 * Stateless mapper that casts each value to BadgeTag and returns the fragment's static
 * isVisibleTag result. One shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class ProfileTagsBadgeFunc implements rx.functions.Func1 {
    private static final ProfileTagsBadgeFunc INSTANCE = new ProfileTagsBadgeFunc();

    private ProfileTagsBadgeFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ProfileTagsFragment.isVisibleTag((BadgeTag) arg);
    }
}
