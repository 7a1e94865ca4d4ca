package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.ads.Advertisement;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands each Advertisement to the timeline fragment while it resumes.
 */
final /* synthetic */ class TimeLineAdvertisementAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineAdvertisementAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment) {
        return new TimeLineAdvertisementAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Advertisement value throws ClassCastException before the handler runs.
        this.fragment._lambda$onResume$19((Advertisement) obj);
    }
}
