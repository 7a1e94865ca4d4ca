package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.HeaderView;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Applies each AppStageConfig to the header view captured at creation, through the timeline
 * fragment.
 */
final /* synthetic */ class TimeLineHeaderConfigAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;
    private final HeaderView headerView;

    private TimeLineHeaderConfigAction(TimeLineFragment fragment, HeaderView headerView) {
        this.fragment = fragment;
        this.headerView = headerView;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment, HeaderView headerView) {
        return new TimeLineHeaderConfigAction(fragment, headerView);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Repeated configs target the same header view, so each one is applied again on every
        // emission.
        this.fragment._lambda$onViewCreated$6(this.headerView, (AppStageConfig) obj);
    }
}
