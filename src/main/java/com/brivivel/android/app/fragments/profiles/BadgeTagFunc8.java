/*
 * Stateless Func1 held in one static instance. It casts each value to BadgeTag and returns
 * whatever AttendeeProfileFragment.tagId gives for it.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import rx.functions.Func1;

final class BadgeTagFunc8 implements Func1 {
    private static final BadgeTagFunc8 INSTANCE = new BadgeTagFunc8();

    private BadgeTagFunc8() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AttendeeProfileFragment.tagId((BadgeTag) value);
    }
}
