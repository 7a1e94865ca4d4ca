package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Adapts a TimelineDetails value to the post details fragment's handler; the result of that
 * handler is returned unchanged to the caller.
 */
final /* synthetic */ class PostDetailsTimelineFunc implements rx.c.f_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsTimelineFunc(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.f_2 create(PostDetailsFragment fragment) {
        return new PostDetailsTimelineFunc(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The unchecked cast throws ClassCastException if anything other than a TimelineDetails
        // (or null) is passed.
        return this.fragment._lambda$onViewCreated$9((TimelineDetails) obj);
    }
}
