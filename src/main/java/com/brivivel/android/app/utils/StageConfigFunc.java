/*
 * Adapts FlowUtils.fragmentForStageConfig to an Rx Func1 so a stream of stage configs can be
 * mapped to the screen to show.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

/**
 * Picks the complete-profile screen for the stage config (FlowUtils.fragmentForStageConfig).
 */
final class StageConfigFunc implements Func1 {
    private final FlowUtils flowUtils;

    private StageConfigFunc(FlowUtils flowUtils) {
        this.flowUtils = flowUtils;
    }

    public static Func1 create(FlowUtils flowUtils) {
        return new StageConfigFunc(flowUtils);
    }

    @Override
    public Object call(Object stageConfig) {
        // A value that is not an AppStageConfig throws ClassCastException here.
        return flowUtils.fragmentForStageConfig((AppStageConfig) stageConfig);
    }
}
