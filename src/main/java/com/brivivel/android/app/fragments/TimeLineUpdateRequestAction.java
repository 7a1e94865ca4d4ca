/*
 * Action tied to one TimeLineFragment that passes each BaseSocialContentAdapter UpdateRequest it
 * receives to the fragment's handleUpdateRequest.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter.UpdateRequest;


final /* synthetic */ class TimeLineUpdateRequestAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineUpdateRequestAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineUpdateRequestAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // A value that is not an UpdateRequest throws ClassCastException before
        // handleUpdateRequest is reached.
        this.fragment.handleUpdateRequest((UpdateRequest) obj);
    }
}
