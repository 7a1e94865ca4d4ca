/*
 * Shared, stateless Func1 that casts its input to a List and returns
 * NotificationCenterFragment.newestId computed from that list.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Func1;

final class HasNewNotificationsFunc implements Func1 {
    private static final HasNewNotificationsFunc INSTANCE = new HasNewNotificationsFunc();

    private HasNewNotificationsFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.newestId((List) o);
    }
}
