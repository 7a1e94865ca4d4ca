/*
 * Stateless shared Func1 that casts each emitted value to Advertisement and returns what
 * ReactiveDataFacade.mapAd produces; unlike AdvertisementFunc it calls mapAd rather than
 * mapLoadedAd.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func1;

final class AdvertisementMapFunc implements Func1 {

    private static final AdvertisementMapFunc INSTANCE = new AdvertisementMapFunc();

    private AdvertisementMapFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object advertisement) {
        return ReactiveDataFacade.mapAd((Advertisement) advertisement);
    }
}
