/*
 * Stateless shared Func1 that casts its argument to a BadgeTag and returns whatever
 * AttendeeFilteredListFragment.isVisibleTag reports for that tag.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import rx.functions.Func1;

final class AttendeeBadgeTagFunction implements Func1 {
    private static final AttendeeBadgeTagFunction INSTANCE = new AttendeeBadgeTagFunction();

    private AttendeeBadgeTagFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // Any argument that is not a BadgeTag throws ClassCastException before the fragment method
        // runs.
        return AttendeeFilteredListFragment.isVisibleTag((BadgeTag)p1);
    }
}
