/*
 * Shared, stateless Func2 that casts its first argument to String and its second to List, then
 * returns NotificationCenterFragment.anyNewerThan called with them in that order.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Func2;

final class HasNewNotificationsPairFunc implements Func2 {
    private static final HasNewNotificationsPairFunc INSTANCE = new HasNewNotificationsPairFunc();

    private HasNewNotificationsPairFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2) {
        return NotificationCenterFragment.anyNewerThan((String) o, (List) o2);
    }
}
