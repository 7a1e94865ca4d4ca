/*
 * Shared, stateless mapping function. It turns each TimelineDetails.Reply into the result of
 * PhotoDetailsPagerAdapter.isReplyVisible.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func1;

final class ReplyMapFunc implements Func1 {
    private static final ReplyMapFunc instance
            = new ReplyMapFunc();

    private ReplyMapFunc() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return PhotoDetailsPagerAdapter.isReplyVisible((TimelineDetails.Reply)value);
    }
}
