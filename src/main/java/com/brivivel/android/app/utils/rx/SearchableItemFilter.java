/*
 * Func1 that captures a query string and, for each item, returns RxUtils.matchItem(query, item).
 */
package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.features.items.SearchableItem;

final class SearchableItemFilter implements rx.functions.Func1 {

    private final String query;

    private SearchableItemFilter(String query) {
        this.query = query;
    }

    public static rx.functions.Func1 create(String query) {
        return new SearchableItemFilter(query);
    }

    @Override
    public Object call(Object x) {
        // Items that are not SearchableItem fail this cast with ClassCastException.
        return RxUtils.matchItem(query, (SearchableItem) x);
    }
}
