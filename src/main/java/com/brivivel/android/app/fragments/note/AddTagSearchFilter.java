package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

/**
 * rx.functions.Func1 that captures the query once at creation, so later changes to the query are not seen.
 */
final class AddTagSearchFilter implements rx.functions.Func1 {

    private final String query;

    private AddTagSearchFilter(String str) {
        this.query = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new AddTagSearchFilter(str);
    }

    @Override
    public Object call(Object obj) {
        return AddTagFragment.eventMatchesQuery(this.query, (EventCardTuple) obj);
    }
}
