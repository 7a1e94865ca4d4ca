/*
 * Zero-argument Rx callback bound to a SessionFragment and one AppStageConfig: when run, it calls
 * reloadSpeakers with the config captured at creation, never a newer config seen later.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action0;

final class SessionNullAction implements Action0 {
    private final SessionFragment fragment;
    private final AppStageConfig config;

    private SessionNullAction(SessionFragment fragment, AppStageConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    public static Action0 create(SessionFragment fragment, AppStageConfig config) {
        return new SessionNullAction(fragment, config);
    }

    @Override
    public void call() {
        fragment.reloadSpeakers(config);
    }
}
