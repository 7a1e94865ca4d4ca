/*
 * Builds an AttendeeFilteredListFragment by storing its options in an arguments Bundle under
 * "filterData", "isSelector" and "myBadgeId". injectArguments copies them back into the fragment's
 * fields.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

/**
 * Builder for {@link com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment}
 */
public final class AttendeeFilteredListFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public AttendeeFilteredListFragmentBuilder() {
    }

    public AttendeeFilteredListFragmentBuilder filterData(AttendeeFilterData filterData) {
        mArguments.putParcelable("filterData", filterData);
        return this;
    }

    public AttendeeFilteredListFragmentBuilder isSelector(boolean isSelector) {
        mArguments.putBoolean("isSelector", isSelector);
        return this;
    }

    public AttendeeFilteredListFragmentBuilder myBadgeId(String myBadgeId) {
        mArguments.putString("myBadgeId", myBadgeId);
        return this;
    }

    /**
     * Throws when the fragment has no arguments at all. A missing key leaves the field's default
     * in place, so newInstance's bundle sets only filterData.
     */
    public static final void injectArguments(AttendeeFilteredListFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (args.containsKey("isSelector")) {
            target.isSelector = args.getBoolean("isSelector");
        }
        if (args.containsKey("myBadgeId")) {
            target.myBadgeId = args.getString("myBadgeId");
        }
        if (args.containsKey("filterData")) {
            target.filterData = args.getParcelable("filterData");
        }
    }

    public AttendeeFilteredListFragment build() {
        AttendeeFilteredListFragment fragment = new AttendeeFilteredListFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Attaches the same arguments to an existing instance, which may be a subclass, replacing any
     * arguments it already had.
     */
    public <F extends AttendeeFilteredListFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
