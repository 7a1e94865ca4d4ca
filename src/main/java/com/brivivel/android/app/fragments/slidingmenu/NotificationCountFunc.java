/*
 * Shared, stateless Func1 that casts its input to Integer and returns
 * NotificationCenterFragment.anyUnread for that count.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

final class NotificationCountFunc implements Func1 {
    private static final NotificationCountFunc INSTANCE = new NotificationCountFunc();

    private NotificationCountFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.anyUnread((Integer) o);
    }
}
