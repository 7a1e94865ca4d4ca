/*
 * Shared, stateless Func1 that casts its input to a List and returns
 * NotificationCenterFragment.sum of it; one instance can serve every caller.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Func1;

final class MessagesCountListFunc implements Func1 {
    private static final MessagesCountListFunc INSTANCE = new MessagesCountListFunc();

    private MessagesCountListFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.sum((List) o);
    }
}
