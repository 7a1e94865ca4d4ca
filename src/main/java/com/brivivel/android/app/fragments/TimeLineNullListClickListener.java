/*
 * Click listener that captures a TimeLineFragment and a List at creation. On click it passes that
 * list and the clicked view to the fragment's showNewItemsOnClick.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import java.util.List;

final /* synthetic */ class TimeLineNullListClickListener implements View.OnClickListener {
    private final TimeLineFragment fragment;
    /**
     * Stored as given and not copied, so changes made to the list before the click are seen by
     * showNewItemsOnClick.
     */
    private final List list;

    private TimeLineNullListClickListener(TimeLineFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static View.OnClickListener create(TimeLineFragment fragment, List list) {
        return new TimeLineNullListClickListener(fragment, list);
    }

    @Override
    public void onClick(View view) {
        this.fragment.showNewItemsOnClick(this.list, view);
    }
}
