/*
 * Zero-argument action bound to one TimeLineFragment that calls the fragment's openPhotoActivity
 * whenever it runs. The fragment is the only state it holds.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class TimeLineSendPhotoAction implements rx.functions.Action0 {
    private final TimeLineFragment fragment;

    private TimeLineSendPhotoAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(TimeLineFragment fragment) {
        return new TimeLineSendPhotoAction(fragment);
    }

    @Override
    public void call() {
        this.fragment.openPhotoActivity();
    }
}
