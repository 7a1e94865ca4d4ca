/*
 * Android click listener that forwards a click, with all the context captured at creation, to
 * PhotoDetailsPagerAdapter.onMoreClicked. That context is the container, image view, details and
 * index, and the clicked view is passed last.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ImageClickListener2 implements View.OnClickListener {
    private final PhotoDetailsPagerAdapter binder;
    private final ViewGroup container;
    private final ImageView imageView;
    private final TimelineDetails details;
    /**
     * Final, so if items are later reordered the listener still reports the index it was created
     * with; a new listener is needed to reflect a new position.
     */
    private final int index;

    private ImageClickListener2(PhotoDetailsPagerAdapter binder, ViewGroup container, ImageView imageView, TimelineDetails details, int index) {
        this.binder = binder;
        this.container = container;
        this.imageView = imageView;
        this.details = details;
        this.index = index;
    }

    public static View.OnClickListener create(PhotoDetailsPagerAdapter binder, ViewGroup container, ImageView imageView, TimelineDetails details, int index) {
        return new ImageClickListener2(binder, container, imageView, details, index);
    }

    @Override
    public void onClick(View view) {
        // Argument order is container, image view, details, index, clicked view; the clicked view
        // may differ from the captured image view.
        this.binder.onMoreClicked(this.container, this.imageView, this.details, this.index, view);
    }
}
