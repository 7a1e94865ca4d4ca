/*
 * Android click listener that passes the captured replies list, the captured TimelineDetails and
 * the clicked view to PhotoDetailsPagerAdapter.openLikesList. The list is held by reference, so
 * later changes to it are visible on click.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import java.util.ArrayList;

final class ReplyClickListener implements View.OnClickListener {
    private final PhotoDetailsPagerAdapter binder;
    private final ArrayList replies;
    private final TimelineDetails details;

    private ReplyClickListener(PhotoDetailsPagerAdapter binder, ArrayList replies, TimelineDetails details) {
        this.binder = binder;
        this.replies = replies;
        this.details = details;
    }

    public static View.OnClickListener create(PhotoDetailsPagerAdapter binder, ArrayList replies, TimelineDetails details) {
        return new ReplyClickListener(binder, replies, details);
    }

    @Override
    public void onClick(View view) {
        this.binder.openLikesList(this.replies, this.details, view);
    }
}
