package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

/**
 * Stateless rx.c.g_2 shared as one instance; both arguments must be EventCardTuple.
 */
final class AddTagTupleComparator implements rx.c.g_2 {

    private static final AddTagTupleComparator instance = new AddTagTupleComparator();

    private AddTagTupleComparator() {
    }

    public static rx.c.g_2 create() {
        return instance;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return AddTagFragment._lambda$search$24((EventCardTuple) obj, (EventCardTuple) obj2);
    }
}
