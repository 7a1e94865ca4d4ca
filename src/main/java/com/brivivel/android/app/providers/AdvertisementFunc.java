/*
 * Stateless shared Func1 that casts each emitted value to Advertisement and returns the result of
 * ReactiveDataFacade.mapLoadedAd for it; a non-Advertisement input throws ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func1;

final class AdvertisementFunc implements Func1 {

    private static final AdvertisementFunc INSTANCE = new AdvertisementFunc();

    private AdvertisementFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object advertisement) {
        return ReactiveDataFacade.mapLoadedAd((Advertisement) advertisement);
    }
}
