/*
 * Func1 that captures one Profile when it is created and maps each incoming Badge to
 * LeftMenuFragment.resolveMenuState for that profile and badge, so the profile stays fixed while
 * the badge changes per call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileBadgeFunc implements Func1 {
    private final Profile profile;

    private ProfileBadgeFunc(Profile profile) {
        this.profile = profile;
    }

    public static Func1 create(Profile profile) {
        return new ProfileBadgeFunc(profile);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.resolveMenuState(profile, (Badge) o);
    }
}
