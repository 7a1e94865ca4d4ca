/*
 * Defers KeenHelper.adParams for one Advertisement, fixed at creation, until the Func0 is called,
 * so the work runs on whatever thread later invokes it.
 */
package com.brivivel.android.app.keen;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func0;

final class AdReportCallable implements Func0 {
    private final Advertisement advertisement;

    private AdReportCallable(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public static Func0 create(Advertisement ad){
        return new AdReportCallable(ad);
    }

    @Override
    public Object call() {
        return KeenHelper.adParams(advertisement);
    }
}
