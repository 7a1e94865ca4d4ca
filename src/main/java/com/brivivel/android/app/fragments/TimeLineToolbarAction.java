/*
 * Zero-argument action that captures a TimeLineFragment and a Toolbar at creation. Each time it
 * runs, it passes that Toolbar to the fragment's resetToolbar.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.Toolbar;


final /* synthetic */ class TimeLineToolbarAction implements rx.functions.Action0 {
    private final TimeLineFragment fragment;
    /**
     * Fixed at creation, so every run acts on the same Toolbar.
     */
    private final Toolbar toolbar;

    private TimeLineToolbarAction(TimeLineFragment fragment, Toolbar toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    public static rx.functions.Action0 create(TimeLineFragment fragment, Toolbar toolbar) {
        return new TimeLineToolbarAction(fragment, toolbar);
    }

    @Override
    public void call() {
        this.fragment.resetToolbar(this.toolbar);
    }
}
