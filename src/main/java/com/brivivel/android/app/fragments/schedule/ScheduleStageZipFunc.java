/*
 * Two-argument Rx combiner bound to a feature id: the first input is cast to a Set of session ids,
 * the second to AppStageConfig, and both go with featureId to MyScheduleFragment.savedSessions;
 * swapped sources throw ClassCastException.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import java.util.Set;

import rx.functions.Func2;

final class ScheduleStageZipFunc implements Func2 {
    private final String featureId;

    private ScheduleStageZipFunc(String featureId) {
        this.featureId = featureId;
    }

    public static Func2 create(String featureId) {
        return new ScheduleStageZipFunc(featureId);
    }

    @Override
    public Object call(Object sessionIds, Object config) {
        return MyScheduleFragment.savedSessions(featureId, (Set) sessionIds, (AppStageConfig) config);
    }
}
