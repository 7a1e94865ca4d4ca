/*
 * Adapts an Rx Action1 callback into a call to PhotoDetailsPagerAdapter.showPhotoMenu. It holds
 * the page's container, more button, details and position until the callback fires with an
 * attendee. onMoreClicked hands an instance of it to the fragment's login check.
 */
package com.brivivel.android.app.fragments;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Action1;

final class AttendeeMenuAction implements Action1 {

    private final PhotoDetailsPagerAdapter adapter;
    private final ViewGroup container;
    private final ImageView imageView;
    private final TimelineDetails details;
    private final int position;

    private AttendeeMenuAction(
            PhotoDetailsPagerAdapter adapter, ViewGroup container,
            ImageView imageView, TimelineDetails details, int position) {

        this.adapter = adapter;
        this.container = container;
        this.imageView = imageView;
        this.details = details;
        this.position = position;
    }

    public static Action1 create(
            PhotoDetailsPagerAdapter adapter, ViewGroup container,
            ImageView imageView, TimelineDetails details, int position) {

        return new AttendeeMenuAction(adapter, container, imageView, details, position);
    }

    @Override
    public void call(Object obj) {
        // The value must be an Attendee or null. A null value passes the cast, and showPhotoMenu
        // then treats the user as not the owner, so it offers only mark as inappropriate and save.
        adapter.showPhotoMenu(container, imageView, details, position, (Attendee) obj);
    }
}
