/*
 * Shared, stateless Action1 that casts each received value to a List and forwards it to
 * NotificationCenterFragment.logMessagesUpdated; one instance can serve every subscription.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

final class ResumeNotificationsAction implements Action1 {
    private static final ResumeNotificationsAction INSTANCE = new ResumeNotificationsAction();

    private ResumeNotificationsAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logMessagesUpdated((List) o);
    }
}
