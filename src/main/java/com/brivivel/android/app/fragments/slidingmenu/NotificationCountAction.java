/*
 * Action1 bound to one NotificationCenterFragment that casts each received value to Integer and
 * passes it to that fragment's showUnreadCount.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class NotificationCountAction implements Action1 {
    private final NotificationCenterFragment fragment;

    private NotificationCountAction(NotificationCenterFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NotificationCenterFragment fragment) {
        return new NotificationCountAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showUnreadCount((Integer) o);
    }
}
