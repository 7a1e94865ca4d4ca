/*
 * Zero-argument action bound to one TimeLineFragment that calls the fragment's openSendMessage
 * whenever it runs. It holds no data beyond that fragment reference.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineSendMessageAction implements rx.functions.Action0 {
    private final TimeLineFragment fragment;

    private TimeLineSendMessageAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(TimeLineFragment fragment) {
        return new TimeLineSendMessageAction(fragment);
    }

    @Override
    public void call() {
        this.fragment.openSendMessage();
    }
}
