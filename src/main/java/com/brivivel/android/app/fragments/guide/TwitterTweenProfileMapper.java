/*
 * Maps a Profile to the result of the static TwitterQueryFragment.isProfileLoaded; it has no
 * fields, so getInstance exposes one shared instance.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.profile.Profile;

final class TwitterTweenProfileMapper implements rx.functions.Func1 {
    private static final TwitterTweenProfileMapper instance = new TwitterTweenProfileMapper();

    private TwitterTweenProfileMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return TwitterQueryFragment.isProfileLoaded((Profile) profile);
    }
}
