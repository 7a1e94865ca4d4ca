package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.c.b_2;

/**
 * Action that forwards each emitted AppStageConfig to the fragment's onStageConfig.
 */
final class GuideDashboardStageAction implements b_2 {
    private final GuideDashboardFragment fragment;

    private GuideDashboardStageAction(GuideDashboardFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(GuideDashboardFragment fragment) {
        return new GuideDashboardStageAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Anything but an AppStageConfig or null throws ClassCastException.
        fragment.onStageConfig((AppStageConfig) x);
    }
}
