/*
 * Passes each emitted AppStageConfig to applyHeaderAppearance on the GuideDashboardFragment bound
 * at create. The action holds that fragment for as long as the action itself is referenced.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class GuideDashboardStageAction implements Action1 {
    private final GuideDashboardFragment fragment;

    private GuideDashboardStageAction(GuideDashboardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GuideDashboardFragment fragment) {
        return new GuideDashboardStageAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.applyHeaderAppearance((AppStageConfig) x);
    }
}
