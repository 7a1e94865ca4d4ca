/*
 * Stateless singleton Func2 that casts both arguments to Group and delegates to
 * MapFeature.compareGroups; MapFeature exposes it as GROUPS_SORT_FUNC.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;

final class GroupSortFunction implements rx.functions.Func2 {

    private static final GroupSortFunction INSTANCE = new GroupSortFunction();

    private GroupSortFunction() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object, Object object2) {
        return MapFeature.compareGroups((Group) object, (Group) object2);
    }
}
