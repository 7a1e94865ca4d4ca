/*
 * Zero-argument function that captures one TimelineDetails. Each call evaluates
 * PostDetailsFragment.hasReplies for it at that moment, not at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func0;

final class DetailsSupplier implements Func0 {
    private final TimelineDetails details;

    private DetailsSupplier(TimelineDetails details) {
        this.details = details;
    }

    public static Func0 create(TimelineDetails details) {
        return new DetailsSupplier(details);
    }

    @Override
    public Object call() {
        return PostDetailsFragment.hasReplies(this.details);
    }
}
