/*
 * Android click listener bound to one fragment and one TimelineDetails. A click passes the
 * captured details and the clicked view to PostDetailsFragment.showOwnerProfile. The details are
 * final, so this listener keeps reporting the post it was made for.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class DetailsClickAction implements View.OnClickListener {
    private final PostDetailsFragment fragment;
    private final TimelineDetails details;

    private DetailsClickAction(PostDetailsFragment fragment, TimelineDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    public static View.OnClickListener create(PostDetailsFragment fragment, TimelineDetails details) {
        return new DetailsClickAction(fragment, details);
    }

    @Override
    public void onClick(View view) {
        this.fragment.showOwnerProfile(this.details, view);
    }
}
