/*
 * Stateless Func1 kept as one shared instance; each call casts the emitted value to
 * AdsListResponse and returns whatever ReactiveDataFacade.adsFromResponse builds from it.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.AdsListResponse;

import rx.functions.Func1;

final class AdsResponseFunc implements Func1 {

    private static final AdsResponseFunc INSTANCE = new AdsResponseFunc();

    private AdsResponseFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ReactiveDataFacade.adsFromResponse((AdsListResponse) response);
    }
}
