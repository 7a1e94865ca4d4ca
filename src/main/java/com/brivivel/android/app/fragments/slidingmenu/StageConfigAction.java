/*
 * Action1 that captures a LeftMenuFragment, a MergeAdapter and an rx Observable. For each
 * AppStageConfig it receives, it calls the fragment's setupMenuAdapter with the adapter, the
 * observable and that config, in that order. The adapter and observable are fixed at creation and
 * reused on every emission; only the config changes.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class StageConfigAction implements Action1 {
    private final LeftMenuFragment fragment;
    private final com.commonsware.cwac.merge.MergeAdapter stageSource;
    private final rx.Observable flagSource;

    private StageConfigAction(LeftMenuFragment fragment, com.commonsware.cwac.merge.MergeAdapter stageSource, rx.Observable flagSource) {
        this.fragment = fragment;
        this.stageSource = stageSource;
        this.flagSource = flagSource;
    }

    public static Action1 create(LeftMenuFragment fragment, com.commonsware.cwac.merge.MergeAdapter stageSource, rx.Observable flagSource) {
        return new StageConfigAction(fragment, stageSource, flagSource);
    }

    @Override
    public void call(Object o) {
        // A value that is not an AppStageConfig throws ClassCastException here, before
        // setupMenuAdapter runs.
        fragment.setupMenuAdapter(stageSource, flagSource, (AppStageConfig) o);
    }
}
