/*
 * Stateless Func1 held in one static instance. It casts each value to BadgeTag and returns
 * whatever AttendeeProfileFragment.isTagVisible gives for it.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import rx.functions.Func1;

final class BadgeTagFunc7 implements Func1 {
    private static final BadgeTagFunc7 INSTANCE = new BadgeTagFunc7();

    private BadgeTagFunc7() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AttendeeProfileFragment.isTagVisible((BadgeTag) value);
    }
}
