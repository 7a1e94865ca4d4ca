/*
 * Rx callback bound at creation to one DayFragment; each emitted value is cast to List and passed
 * to showItems, so the subscription keeps that fragment reachable.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.List;

import rx.functions.Action1;

final class DayListAction implements Action1 {
    private final DayFragment fragment;

    private DayListAction(DayFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(DayFragment fragment) {
        return new DayListAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showItems((List) o);
    }
}
