/*
 * RxJava Func2 that bundles a HubSettings and a list into an android.util.Pair, with the settings
 * as first and the list as second, so both travel downstream as one value.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;

import rx.functions.Func2;

final class HubSettingsListPairCreator implements Func2<HubSettings, List, Pair> {
    private final static HubSettingsListPairCreator INSTANCE = new HubSettingsListPairCreator();

    private HubSettingsListPairCreator() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Pair call(HubSettings hubSettings, List timeLineItems) {
        return Pair.create(hubSettings, timeLineItems);
    }
}
