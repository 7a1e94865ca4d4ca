/*
 * Calls the place fragment's onPlaceLoaded with a string fixed at creation plus each
 * AppStageConfig emitted, so the same text goes with every config the subscription delivers.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

final class PlaceStageConsumer implements rx.functions.Action1 {
    private final PlaceFragment fragment;
    private final String text;

    private PlaceStageConsumer(PlaceFragment placeFragment, String str) {
        this.fragment = placeFragment;
        this.text = str;
    }

    public static rx.functions.Action1 create(PlaceFragment placeFragment, String str) {
        return new PlaceStageConsumer(placeFragment, str);
    }

    @Override
    public void call(Object config) {
        this.fragment.onPlaceLoaded(this.text, (AppStageConfig) config);
    }
}
