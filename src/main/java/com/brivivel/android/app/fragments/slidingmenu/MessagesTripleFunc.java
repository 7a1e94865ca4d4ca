/*
 * Shared, stateless Func1 that casts its input to the app's Triple and returns
 * NotificationCenterFragment.countUnread of it; TripleCreateFunc builds Triples of String, Map and
 * List.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Func1;

final class MessagesTripleFunc implements Func1 {
    private static final MessagesTripleFunc INSTANCE = new MessagesTripleFunc();

    private MessagesTripleFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.countUnread((Triple) o);
    }
}
