/*
 * Adapts the static compareEventNames to an untyped RxJava Func2 taking two event-card tuples;
 * because nothing is captured, no fragment reference is held.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

/**
 * Stateless rx.functions.Func2 shared as one instance; both arguments must be EventCardTuple.
 */
final class AddTagTupleComparator implements rx.functions.Func2 {

    private static final AddTagTupleComparator instance = new AddTagTupleComparator();

    private AddTagTupleComparator() {
    }

    public static rx.functions.Func2 create() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Whatever compareEventNames returns is passed back as Object; either argument of another
        // type throws ClassCastException.
        return AddTagFragment.compareEventNames((EventCardTuple) obj, (EventCardTuple) obj2);
    }
}
