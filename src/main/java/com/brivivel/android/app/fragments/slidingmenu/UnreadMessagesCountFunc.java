package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Func1;

/**
 * Func1 bound to a fragment that maps each emitted rx.Notification value through the fragment's unread
 * message counter.
 */
final class UnreadMessagesCountFunc implements Func1 {
    private final NotificationCenterFragment fragment;

    private UnreadMessagesCountFunc(NotificationCenterFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NotificationCenterFragment fragment) {
        return new UnreadMessagesCountFunc(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.countOrZero((rx.Notification) o);
    }
}
