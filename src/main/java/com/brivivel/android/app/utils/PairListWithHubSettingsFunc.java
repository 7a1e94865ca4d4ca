/*
 * Stateless combining function that pairs a list with a HubSettings into an android.util.Pair,
 * list first; one instance is shared, and arguments of the wrong type throw ClassCastException.
 */
package com.brivivel.android.app.utils;

import android.util.Pair;

import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;

import rx.functions.Func2;

final class PairListWithHubSettingsFunc implements Func2 {
    private static final PairListWithHubSettingsFunc INSTANCE = new PairListWithHubSettingsFunc();
    private PairListWithHubSettingsFunc() {}

    public static Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object hubSettings) {
        return Pair.create((List) list, (HubSettings) hubSettings);
    }
}
