/*
 * Mapping function bound to a PostDetailsFragment: each TimelineDetails it receives goes to the
 * fragment's likeChanges, and whatever that returns becomes the function's result.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;


final /* synthetic */ class PostDetailsTimelineFunc implements rx.functions.Func1 {
    private final PostDetailsFragment fragment;

    private PostDetailsTimelineFunc(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(PostDetailsFragment fragment) {
        return new PostDetailsTimelineFunc(fragment);
    }

    @Override
    public Object call(Object obj) {
        // Input that is not a TimelineDetails or null fails the cast with ClassCastException.
        return this.fragment.likeChanges((TimelineDetails) obj);
    }
}
