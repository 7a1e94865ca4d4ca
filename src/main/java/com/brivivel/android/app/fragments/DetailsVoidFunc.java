/*
 * Maps each Void signal, together with the details captured at creation, to
 * PostDetailsFragment.likedState. The only Void value is null, so the result depends on those
 * details.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func1;

final class DetailsVoidFunc implements Func1 {
    private final TimelineDetails details;

    private DetailsVoidFunc(TimelineDetails details) {
        this.details = details;
    }

    public static Func1 create(TimelineDetails details) {
        return new DetailsVoidFunc(details);
    }

    @Override
    public Object call(Object value) {
        return PostDetailsFragment.likedState(this.details, (Void)value);
    }
}
