/*
 * Adapts an RxJava Func2 into a Comparator for Collections.sort: both arguments are cast to Group,
 * the function's result is cast to Number, and its intValue becomes the comparison result.
 * MapFeature.sortGroups wraps GROUPS_SORT_FUNC this way.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;

import java.util.Comparator;

final class FuncComparator implements Comparator {

    private final rx.functions.Func2 comparator;

    private FuncComparator(rx.functions.Func2 function) {
        this.comparator = function;
    }

    public static Comparator create(rx.functions.Func2 function) {
        return new FuncComparator(function);
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        final Number result = (Number) comparator.call((Group) obj1, (Group) obj2);
        return result.intValue();
    }
}
