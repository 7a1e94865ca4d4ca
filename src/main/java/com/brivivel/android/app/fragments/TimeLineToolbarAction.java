package com.brivivel.android.app.fragments;

import android.support.v7.widget.Toolbar;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Action that ties the toolbar captured at creation to the fragment's step.
 */
final /* synthetic */ class TimeLineToolbarAction implements rx.c.a_2 {
    private final TimeLineFragment fragment;
    private final Toolbar toolbar;

    private TimeLineToolbarAction(TimeLineFragment fragment, Toolbar toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    public static rx.c.a_2 create(TimeLineFragment fragment, Toolbar toolbar) {
        return new TimeLineToolbarAction(fragment, toolbar);
    }

    @Override
    @LambdaForm$Hidden
    public void a() {
        // Uses the toolbar passed at creation, not any toolbar the fragment holds later.
        this.fragment._lambda$onViewCreated$5(this.toolbar);
    }
}
