package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Stateless mapper shared as one instance; maps a profile for the new tween flow.
 */
final class TwitterTweenProfileMapper implements rx.c.f_2 {
    private static final TwitterTweenProfileMapper instance = new TwitterTweenProfileMapper();

    private TwitterTweenProfileMapper() {
    }

    public static rx.c.f_2 create() {
        return instance;
    }

    @Override
    public Object call(Object profile) {
        return TwitterQueryFragment._lambda$onNewTweenClicked$13((Profile) profile);
    }
}
