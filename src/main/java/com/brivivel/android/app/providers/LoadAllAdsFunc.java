/*
 * Func1 bound to a ReactiveDataFacade that casts each emitted value to a String id and returns
 * facade.loadAdsFor for it.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class LoadAllAdsFunc implements Func1 {

    private final ReactiveDataFacade facade;

    private LoadAllAdsFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static Func1 create(ReactiveDataFacade facade) {
        return new LoadAllAdsFunc(facade);
    }

    @Override
    public Object call(Object eventId) {
        return facade.loadAdsFor((String) eventId);
    }
}
