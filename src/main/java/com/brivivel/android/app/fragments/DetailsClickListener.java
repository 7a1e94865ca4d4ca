/*
 * Android click listener that sends a click to PhotoDetailsPagerAdapter.openPostDetails. It passes
 * the TimelineDetails captured at creation and the clicked view. Because that field is final, a
 * listener made for one item keeps opening that item.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class DetailsClickListener implements View.OnClickListener {
    private final PhotoDetailsPagerAdapter binder;
    private final TimelineDetails details;

    private DetailsClickListener(PhotoDetailsPagerAdapter binder, TimelineDetails details) {
        this.binder = binder;
        this.details = details;
    }

    public static View.OnClickListener create(PhotoDetailsPagerAdapter binder, TimelineDetails details) {
        return new DetailsClickListener(binder, details);
    }

    @Override
    public void onClick(View view) {
        this.binder.openPostDetails(this.details, view);
    }
}
