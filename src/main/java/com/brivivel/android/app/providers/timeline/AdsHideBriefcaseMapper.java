/*
 * RxJava Func1 that maps an AdsHideBriefcase to whatever TimeLineAgregator.adsTargetIdOf returns
 * for it, adding no logic of its own.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;

import rx.functions.Func1;

final class AdsHideBriefcaseMapper implements Func1<AdsHideBriefcase, Object> {
    private final static AdsHideBriefcaseMapper INSTANCE = new AdsHideBriefcaseMapper();

    private AdsHideBriefcaseMapper() {
    }

    /**
     * Hands out the one shared, stateless instance as a raw Func1.
     */
    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(AdsHideBriefcase briefcase) {
        return TimeLineAgregator.adsTargetIdOf(briefcase);
    }
}
