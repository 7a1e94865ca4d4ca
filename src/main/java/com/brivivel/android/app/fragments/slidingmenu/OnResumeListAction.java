/*
 * Shared, stateless Action1 that casts each received value to a List and passes it to
 * NotificationCenterFragment.logNotificationsUpdated.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

final class OnResumeListAction implements Action1 {
    private static final OnResumeListAction INSTANCE = new OnResumeListAction();

    private OnResumeListAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logNotificationsUpdated((List) o);
    }
}
