/*
 * The rx Action1 call forwards every emitted NotificationClearBriefcase to the static
 * NotificationsAdapter.putClearedVersion, together with one Map fixed at construction, so all
 * briefcases from a stream are handed the same map.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;

import java.util.Map;

import rx.functions.Action1;

/**
 * Action1 that keeps a Map and passes it, together with each NotificationClearBriefcase, to
 * NotificationsAdapter.putClearedVersion.
 */
final class NotificationSwapAction implements Action1<NotificationClearBriefcase> {

    private final Map map;

    private NotificationSwapAction(Map map) {
        this.map = map;
    }

    public static Action1<NotificationClearBriefcase> create(Map map) {
        return new NotificationSwapAction(map);
    }


    @Override
    public void call(NotificationClearBriefcase briefcase) {
        NotificationsAdapter.putClearedVersion(map, briefcase);
    }
}
