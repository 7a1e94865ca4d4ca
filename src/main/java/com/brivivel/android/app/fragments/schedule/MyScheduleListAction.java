/*
 * Rx callback bound at creation to one MyScheduleFragment; each emitted value is cast to List and
 * passed to showSessions, so the subscription keeps that fragment reachable.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

import rx.functions.Action1;

final class MyScheduleListAction implements Action1 {
    private final MyScheduleFragment fragment;

    private MyScheduleListAction(MyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MyScheduleFragment fragment) {
        return new MyScheduleListAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showSessions((List) o);
    }
}
