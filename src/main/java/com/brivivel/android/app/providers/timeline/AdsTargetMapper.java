/*
 * RxJava Func1 that maps an AdsTarget to the result of TimeLineAgregator.targetIdOf, held as one
 * shared stateless instance reached through getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.ads.AdsTarget;

import rx.functions.Func1;

final class AdsTargetMapper implements Func1<AdsTarget, Object> {
    private final static AdsTargetMapper INSTANCE = new AdsTargetMapper();

    private AdsTargetMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(AdsTarget target) {
        return TimeLineAgregator.targetIdOf(target);
    }
}
