/*
 * Menu item listener for the hide entry, which passes the captured details and page position to
 * hideContent. showPhotoMenu offers this entry to the photo's owner when the photo is not already
 * hidden by the owner.
 */
package com.brivivel.android.app.fragments;

import android.view.MenuItem;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class HideClickListener implements MenuItem.OnMenuItemClickListener {

    private final PhotoDetailsPagerAdapter adapter;
    private final TimelineDetails details;
    private final int position;

    private HideClickListener(PhotoDetailsPagerAdapter adapter, TimelineDetails details, int position) {
        this.adapter = adapter;
        this.details = details;
        this.position = position;
    }

    public static MenuItem.OnMenuItemClickListener create(PhotoDetailsPagerAdapter adapter, TimelineDetails details, int position) {
        return new HideClickListener(adapter, details, position);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The position travels on to HideSuccessAction, so the right page is refreshed after the
        // server confirms; true marks the click handled.
        return adapter.hideContent(details, position, item);
    }
}
