/*
 * Menu item listener for the edit caption entry, which forwards the click with the captured
 * details to openEditCaption. showPhotoMenu adds this entry only for the owner's photo that is not
 * hidden by the owner and has a non-null revision.
 */
package com.brivivel.android.app.fragments;

import android.view.MenuItem;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class EditCaptionClickListener implements MenuItem.OnMenuItemClickListener {

    private final PhotoDetailsPagerAdapter adapter;
    private final TimelineDetails details;

    private EditCaptionClickListener(PhotoDetailsPagerAdapter adapter, TimelineDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    public static MenuItem.OnMenuItemClickListener create(PhotoDetailsPagerAdapter adapter, TimelineDetails details) {
        return new EditCaptionClickListener(adapter, details);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true, the value openEditCaption gives, so the menu treats the click as handled.
        return adapter.openEditCaption(details, item);
    }
}
