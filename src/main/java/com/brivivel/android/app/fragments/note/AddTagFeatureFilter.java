package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.SearchableItem;

/**
 * rx.functions.Func1 that checks each SearchableItem against the query captured when it was created.
 */
final class AddTagFeatureFilter implements rx.functions.Func1 {

    private final String query;

    private AddTagFeatureFilter(String str) {
        this.query = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new AddTagFeatureFilter(str);
    }

    @Override
    public Object call(Object obj) {
        return AddTagFragment.itemMatchesQuery(this.query, (SearchableItem) obj);
    }
}
