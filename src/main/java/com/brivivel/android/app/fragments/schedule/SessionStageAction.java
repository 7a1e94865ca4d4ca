/*
 * Rx callback bound to one SessionFragment: each emitted AppStageConfig is handed to
 * onSessionConfigLoaded, so every config emission reruns that handler, not only the first.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class SessionStageAction implements Action1 {
    private final SessionFragment fragment;

    private SessionStageAction(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SessionFragment fragment) {
        return new SessionStageAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onSessionConfigLoaded((AppStageConfig) o);
    }
}
