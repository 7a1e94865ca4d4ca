/*
 * Func0 that captures one Feature when it is created and, on every call, returns
 * LeftMenuFragment.getWebViewUrl for that same feature, so repeated calls always ask about one
 * feature.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func0;

final class FeatureFragmentCallable implements Func0 {
    private final Feature feature;

    private FeatureFragmentCallable(Feature feature) {
        this.feature = feature;
    }

    public static Func0 create(Feature feature) {
        return new FeatureFragmentCallable(feature);
    }

    @Override
    public Object call() {
        return LeftMenuFragment.getWebViewUrl(feature);
    }
}
