package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

/**
 * Stateless Action1, shared as one instance, that passes each AppStageConfig to
 * HoustonProvider.logLoaded.
 */
final class LoadLatestAction implements Action1 {

    private static final LoadLatestAction INSTANCE = new LoadLatestAction();

    private LoadLatestAction() {}

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object config) {
        HoustonProvider.logLoaded((AppStageConfig) config);
    }
}
