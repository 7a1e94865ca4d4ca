/*
 * Shared, stateless Action1 that casts each received value to Boolean and passes it to
 * NotificationCenterFragment.logHasNewNotifications.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class ViewCreatedFlagAction implements Action1 {
    private static final ViewCreatedFlagAction INSTANCE = new ViewCreatedFlagAction();

    private ViewCreatedFlagAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logHasNewNotifications((Boolean) o);
    }
}
