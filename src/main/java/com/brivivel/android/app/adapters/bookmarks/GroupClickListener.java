/*
 * Click handler for one group row that passes its group to the adapter that created it, which
 * forwards it to the registered listener.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.view.View;

final class GroupClickListener implements View.OnClickListener {

    private final BookmarksAdapter adapter;
    private final BookmarksItemGroup group;

    private GroupClickListener(final BookmarksAdapter adapter, final BookmarksItemGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    /**
     * A new instance is made on each bind, so each row's handler carries its own group.
     */
    public static View.OnClickListener create(final BookmarksAdapter adapter, final BookmarksItemGroup group) {
        return new GroupClickListener(adapter, group);
    }

    @Override
    public void onClick(final View v) {
        adapter.notifyGroupClicked(group, v);
    }

}
