/*
 * RxJava Func1 that turns an AppStageConfig into the result of TimeLineAgregator.adsTargets; it
 * keeps no state, so the single instance from getInstance can be reused by many streams.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigMapper15 implements Func1<AppStageConfig, Object> {
    private final static AppStageConfigMapper15 INSTANCE = new AppStageConfigMapper15();

    private AppStageConfigMapper15() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(AppStageConfig appStageConfig) {
        return TimeLineAgregator.adsTargets(appStageConfig);
    }
}
