package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Binds a fixed string to the place fragment, so each config arrives paired with the same text.
 */
final class PlaceStageConsumer implements rx.c.b_2 {
    private final PlaceFragment fragment;
    private final String text;

    private PlaceStageConsumer(PlaceFragment placeFragment, String str) {
        this.fragment = placeFragment;
        this.text = str;
    }

    public static rx.c.b_2 create(PlaceFragment placeFragment, String str) {
        return new PlaceStageConsumer(placeFragment, str);
    }

    @Override
    public void call(Object config) {
        // The text captured at creation is passed first, then the emitted config.
        this.fragment._lambda$onMapReady$1(this.text, (AppStageConfig) config);
    }
}
