/*
 * Toolbar menu click listener that calls the fragment's onFilterMenuItemClick with the clicked
 * MenuItem and with a List and a value fixed at creation, and returns that method's boolean.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.util.List;

final class BaseMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    private final BaseFilteredListFragment fragment;
    private final List list;
    private final Object value;

    private BaseMenuItemClickListener(BaseFilteredListFragment fragment, List list, Object value) {
        this.fragment = fragment;
        this.list = list;
        this.value = value;
    }

    public static Toolbar.OnMenuItemClickListener create(BaseFilteredListFragment p0, List p1, Object p2) {
        return new BaseMenuItemClickListener(p0, p1, p2);
    }

    @Override
    public boolean onMenuItemClick(MenuItem p1) {
        // The boolean goes back to the Toolbar, where true means the click was handled.
        return fragment.onFilterMenuItemClick(list, value, p1);
    }
}
