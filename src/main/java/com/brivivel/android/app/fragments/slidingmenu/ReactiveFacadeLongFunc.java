/*
 * Func1 that holds one ReactiveDataFacade and turns each Long it receives into
 * NotificationCenterFragment.fetchNotifications with that facade, so the facade is fixed at
 * creation while the Long varies per emission.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func1;

final class ReactiveFacadeLongFunc implements Func1 {
    private final ReactiveDataFacade facade;

    private ReactiveFacadeLongFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static Func1 create(ReactiveDataFacade facade) {
        return new ReactiveFacadeLongFunc(facade);
    }

    @Override
    public Object call(Object o) {
        return NotificationCenterFragment.fetchNotifications(facade, (Long) o);
    }
}
