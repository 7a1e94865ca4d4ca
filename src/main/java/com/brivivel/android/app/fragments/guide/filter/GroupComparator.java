package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Group;

import java.util.Comparator;

/**
 * Adapts an rx.functions.Func2 that compares two Groups to java.util.Comparator, so it can be used for
 * sorting.
 */
final class GroupComparator implements Comparator {
    private final rx.functions.Func2 comparator;

    public static Comparator create(rx.functions.Func2 another) {
        return new GroupComparator(another);
    }

    private GroupComparator(rx.functions.Func2 another) {
        comparator = another;
    }

    @Override
    public int compare(Object p0, Object p1) {
        // The wrapped result must be a Number. Its int value gives the sign of the comparison.
        return ((Number)comparator.call((Group)p0, (Group)p1)).intValue();
    }
}
