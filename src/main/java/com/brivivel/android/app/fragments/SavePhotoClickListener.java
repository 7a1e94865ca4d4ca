/*
 * Menu item listener for the save photo entry, which showPhotoMenu adds in every case. It hands
 * the captured details to savePhoto, which asks the fragment to save the image.
 */
package com.brivivel.android.app.fragments;

import android.view.MenuItem;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class SavePhotoClickListener implements MenuItem.OnMenuItemClickListener {

    private final PhotoDetailsPagerAdapter adapter;
    private final TimelineDetails details;

    private SavePhotoClickListener(PhotoDetailsPagerAdapter adapter, TimelineDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    public static MenuItem.OnMenuItemClickListener create(PhotoDetailsPagerAdapter adapter, TimelineDetails details) {
        return new SavePhotoClickListener(adapter, details);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true, the value savePhoto gives, so the click counts as handled.
        return adapter.savePhoto(details, item);
    }
}
