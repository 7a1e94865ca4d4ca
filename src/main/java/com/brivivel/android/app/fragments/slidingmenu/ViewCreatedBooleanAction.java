/*
 * Shared, stateless Action1 that casts each received value to Boolean and passes it to
 * NotificationCenterFragment.logHasUnreadMessages.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class ViewCreatedBooleanAction implements Action1 {
    private static final ViewCreatedBooleanAction INSTANCE = new ViewCreatedBooleanAction();

    private ViewCreatedBooleanAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logHasUnreadMessages((Boolean) o);
    }
}
