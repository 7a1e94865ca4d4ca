/*
 * Shared, stateless Func2 that combines an AppStageConfig and a Boolean into an android Pair, with
 * the config first and the flag second.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func2;

final class StageFlagPairFunc implements Func2 {
    private static final StageFlagPairFunc INSTANCE = new StageFlagPairFunc();

    private StageFlagPairFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2) {
        return Pair.create((AppStageConfig) o, (Boolean) o2);
    }
}
