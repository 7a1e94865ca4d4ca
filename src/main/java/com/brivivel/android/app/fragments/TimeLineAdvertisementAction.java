/*
 * Action tied to one TimeLineFragment that passes each Advertisement it receives to the fragment's
 * reportAdvertisement.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.ads.Advertisement;


final /* synthetic */ class TimeLineAdvertisementAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;

    private TimeLineAdvertisementAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment) {
        return new TimeLineAdvertisementAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // The Advertisement cast throws ClassCastException for any other type, so a wrong value
        // fails here rather than inside the fragment.
        this.fragment.reportAdvertisement((Advertisement) obj);
    }
}
