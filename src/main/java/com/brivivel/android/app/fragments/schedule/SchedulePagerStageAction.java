/*
 * Rx callback that fixes a feature id and a saved Bundle at creation and, for each emitted
 * AppStageConfig, calls SchedulePagerFragment.showDays with all three. Every emission reuses that
 * same savedState, so state captured at setup is applied again on each later config.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class SchedulePagerStageAction implements Action1 {
    private final SchedulePagerFragment fragment;
    private final String featureId;
    private final Bundle savedState;

    private SchedulePagerStageAction(SchedulePagerFragment fragment, String featureId, Bundle savedState) {
        this.fragment = fragment;
        this.featureId = featureId;
        this.savedState = savedState;
    }

    public static Action1 create(SchedulePagerFragment fragment, String featureId, Bundle savedState) {
        return new SchedulePagerStageAction(fragment, featureId, savedState);
    }

    @Override
    public void call(Object o) {
        fragment.showDays(featureId, savedState, (AppStageConfig) o);
    }
}
