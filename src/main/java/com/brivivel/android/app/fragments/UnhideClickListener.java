/*
 * Menu item listener for the unhide entry, which showPhotoMenu shows only to the owner of a photo
 * hidden by "owner". It passes details and page position to unhideContent, which asks the server
 * to unhide the content.
 */
package com.brivivel.android.app.fragments;

import android.view.MenuItem;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class UnhideClickListener implements MenuItem.OnMenuItemClickListener {

    private final PhotoDetailsPagerAdapter adapter;
    private final TimelineDetails details;
    private final int position;

    private UnhideClickListener(PhotoDetailsPagerAdapter adapter, TimelineDetails details, int position) {
        this.adapter = adapter;
        this.details = details;
        this.position = position;
    }

    public static MenuItem.OnMenuItemClickListener create(PhotoDetailsPagerAdapter adapter, TimelineDetails details, int position) {
        return new UnhideClickListener(adapter, details, position);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The position reaches UnhideSuccessAction, so the same page refreshes after success; true
        // marks the click handled.
        return adapter.unhideContent(details, position, item);
    }
}
