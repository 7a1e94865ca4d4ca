package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

/**
 * Action1 that holds the fragment and two sources and passes them, with each emitted
 * AppStageConfig, to the fragment's view setup handler.
 */
final class StageConfigAction implements Action1 {
    private final LeftMenuFragment fragment;
    private final com.b.a.b.a_2 stageSource;
    private final rx.c_2 flagSource;

    private StageConfigAction(LeftMenuFragment fragment, com.b.a.b.a_2 stageSource, rx.c_2 flagSource) {
        this.fragment = fragment;
        this.stageSource = stageSource;
        this.flagSource = flagSource;
    }

    public static Action1 create(LeftMenuFragment fragment, com.b.a.b.a_2 stageSource, rx.c_2 flagSource) {
        return new StageConfigAction(fragment, stageSource, flagSource);
    }

    @Override
    public void call(Object o) {
        // Both sources are the ones captured at create time, not read again per emission.
        fragment._lambda$onViewCreated$18(stageSource, flagSource, (AppStageConfig) o);
    }
}
