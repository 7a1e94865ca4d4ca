/*
 * Orders items ascending by one numeric weight read from each item's priority map, using the given
 * sorting value as the key, or "manual" when that value is null or empty.
 */
package com.brivivel.android.app.utils;

import android.text.TextUtils;

import com.brivivel.android.app.model.features.HasPriority;

import java.util.Comparator;

public class DataUtils$PriorityComparator<T extends HasPriority> implements Comparator<T> {

    private String mSorting;

    public DataUtils$PriorityComparator() { }

    public DataUtils$PriorityComparator(String sorting) {
        mSorting = sorting;
    }

    @Override
    public int compare(T lhs, T rhs) {
        // If either side has no priority map, the pair compares equal.
        if (lhs.getPriority() == null || rhs.getPriority() == null) {
            return 0;
        }
        Double value1 = TextUtils.isEmpty(mSorting) ?
                lhs.getPriority().get("manual") : lhs.getPriority().get(mSorting);
        Double value2 = TextUtils.isEmpty(mSorting) ?
                rhs.getPriority().get("manual") : rhs.getPriority().get(mSorting);
        // A missing key counts as 0, so a weight of 1.5 sorts after it.
        value1 = value1 == null ? 0D : value1;
        value2 = value2 == null ? 0D : value2;
        return value1.compareTo(value2);
    }
}
