/*
 * Passes each emitted AppStageConfig to the pager fragment's onConfigLoaded; create binds the
 * fragment once, so the consumer can be handed to an Rx subscription as an Action1.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

final class PagerStageConsumer implements rx.functions.Action1 {
    private final PagerFragment fragment;

    private PagerStageConsumer(PagerFragment pagerFragment) {
        this.fragment = pagerFragment;
    }

    public static rx.functions.Action1 create(PagerFragment pagerFragment) {
        return new PagerStageConsumer(pagerFragment);
    }

    @Override
    public void call(Object config) {
        this.fragment.onConfigLoaded((AppStageConfig) config);
    }
}
