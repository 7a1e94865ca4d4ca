package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Delivers each stage config to the pager fragment; holds the fragment strongly until
 * unsubscribed.
 */
final class PagerStageConsumer implements rx.c.b_2 {
    private final PagerFragment fragment;

    private PagerStageConsumer(PagerFragment pagerFragment) {
        this.fragment = pagerFragment;
    }

    public static rx.c.b_2 create(PagerFragment pagerFragment) {
        return new PagerStageConsumer(pagerFragment);
    }

    @Override
    public void call(Object config) {
        // A non-AppStageConfig value fails here with ClassCastException.
        this.fragment._lambda$bindView$0((AppStageConfig) config);
    }
}
