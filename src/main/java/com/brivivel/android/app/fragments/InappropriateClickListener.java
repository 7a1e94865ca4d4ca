/*
 * Menu item listener for the mark as inappropriate entry. It forwards the signed-in flag, details
 * and position to markInappropriate, which hides the content locally or reports it to the server
 * depending on that flag.
 */
package com.brivivel.android.app.fragments;

import android.view.MenuItem;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class InappropriateClickListener implements MenuItem.OnMenuItemClickListener {

    private final PhotoDetailsPagerAdapter adapter;
    /**
     * False when showPhotoMenu got a null attendee. markInappropriate then saves a local hide
     * briefcase instead of calling the server.
     */
    private final boolean isMyself;
    private final TimelineDetails details;
    private final int position;

    private InappropriateClickListener(PhotoDetailsPagerAdapter adapter, boolean isMyself, TimelineDetails details, int position) {
        this.adapter = adapter;
        this.isMyself = isMyself;
        this.details = details;
        this.position = position;
    }

    public static MenuItem.OnMenuItemClickListener create(PhotoDetailsPagerAdapter adapter, boolean isMyself, TimelineDetails details, int position) {
        return new InappropriateClickListener(adapter, isMyself, details, position);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true, the value markInappropriate gives, marking the click handled.
        return adapter.markInappropriate(isMyself, details, position, item);
    }
}
