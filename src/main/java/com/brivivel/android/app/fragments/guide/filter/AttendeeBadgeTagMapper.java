/*
 * Stateless shared Func1 that maps each BadgeTag to the value
 * AttendeeFilteredListFragment.getTagId returns for it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import rx.functions.Func1;

final class AttendeeBadgeTagMapper implements Func1 {
    private static final AttendeeBadgeTagMapper INSTANCE = new AttendeeBadgeTagMapper();

    private AttendeeBadgeTagMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // The argument must be a BadgeTag; anything else throws ClassCastException.
        return AttendeeFilteredListFragment.getTagId((BadgeTag)p1);
    }
}
