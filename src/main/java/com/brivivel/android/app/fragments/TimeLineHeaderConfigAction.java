/*
 * Action that captures a TimeLineFragment and a HeaderView at creation. It then passes that same
 * HeaderView, with each AppStageConfig it receives, to the fragment's applyHeaderConfig.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.widget.HeaderView;


final /* synthetic */ class TimeLineHeaderConfigAction implements rx.functions.Action1 {
    private final TimeLineFragment fragment;
    /**
     * Held so that every emitted config is applied to the header view chosen when the action was
     * built.
     */
    private final HeaderView headerView;

    private TimeLineHeaderConfigAction(TimeLineFragment fragment, HeaderView headerView) {
        this.fragment = fragment;
        this.headerView = headerView;
    }

    public static rx.functions.Action1 create(TimeLineFragment fragment, HeaderView headerView) {
        return new TimeLineHeaderConfigAction(fragment, headerView);
    }

    @Override
    public void call(Object obj) {
        // A value that is not an AppStageConfig throws ClassCastException here.
        this.fragment.applyHeaderConfig(this.headerView, (AppStageConfig) obj);
    }
}
