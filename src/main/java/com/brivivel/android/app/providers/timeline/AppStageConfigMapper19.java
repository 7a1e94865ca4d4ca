/*
 * RxJava Func1 mapping an AppStageConfig to whatever TimeLineAgregator.sessionIds returns for it;
 * one stateless instance is shared through getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigMapper19 implements Func1<AppStageConfig, Object> {
    private final static AppStageConfigMapper19 INSTANCE = new AppStageConfigMapper19();

    private AppStageConfigMapper19() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(AppStageConfig stageConfig) {
        return TimeLineAgregator.sessionIds(stageConfig);
    }
}
