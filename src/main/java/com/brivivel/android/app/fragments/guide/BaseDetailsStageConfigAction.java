/*
 * Hands each emitted AppStageConfig to onStageConfigLoaded on the fragment passed to create, and
 * keeps a strong reference to that fragment.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class BaseDetailsStageConfigAction implements Action1 {
    private final BaseDetailsFragment fragment;

    private BaseDetailsStageConfigAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseDetailsFragment fragment) {
        return new BaseDetailsStageConfigAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Any other type throws ClassCastException.
        fragment.onStageConfigLoaded((AppStageConfig) x);
    }
}
