/*
 * Comparator for ReactiveDataFacade.EventCardTuple values that delegates ordering to
 * Utils.compareEventsByLru; arguments of any other type fail the casts with ClassCastException.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import java.util.Comparator;

final class EventLruComparator implements Comparator {
    /**
     * The comparator holds no state, so a single shared instance is enough.
     */
    private static final EventLruComparator INSTANCE = new EventLruComparator();

    private EventLruComparator() {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return Utils.compareEventsByLru((ReactiveDataFacade.EventCardTuple) lhs,
                (ReactiveDataFacade.EventCardTuple) rhs);
    }

    public static Comparator instance() {
        return INSTANCE;
    }
}
