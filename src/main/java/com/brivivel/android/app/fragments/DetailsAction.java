/*
 * Success callback for a TimelineDetails stream. Each emitted value is cast and handed to the
 * captured fragment's renderDetails. A null emission reaches renderDetails as null, because
 * casting null never throws.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Action1;

final class DetailsAction implements Action1 {
    private final PostDetailsFragment fragment;

    private DetailsAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new DetailsAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.renderDetails((TimelineDetails)value);
    }
}
