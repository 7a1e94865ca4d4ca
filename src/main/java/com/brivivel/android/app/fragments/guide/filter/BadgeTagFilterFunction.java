/*
 * Stateless shared Func1 that maps each BadgeTag to the value
 * AttendeeFilteredListFragment.getTagCreatedAt returns for it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import rx.functions.Func1;

final class BadgeTagFilterFunction implements Func1 {
    private static final BadgeTagFilterFunction INSTANCE = new BadgeTagFilterFunction();

    private BadgeTagFilterFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // A non-BadgeTag argument throws ClassCastException before the fragment is called.
        return AttendeeFilteredListFragment.getTagCreatedAt((BadgeTag)p1);
    }
}
