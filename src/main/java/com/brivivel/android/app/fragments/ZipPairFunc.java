/*
 * Stateless Rx zip function that packs a List and a HubSettings into an android.util.Pair, the
 * Pair type AttendeePairFunc takes as input. It holds no state, so one shared instance serves all
 * callers.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;

import rx.functions.Func2;

final class ZipPairFunc implements Func2<List, HubSettings, Pair<List, HubSettings>> {

    private static final ZipPairFunc instance = new ZipPairFunc();

    private ZipPairFunc() {
    }

    public static Func2<List, HubSettings, Pair<List, HubSettings>> getInstance() {
        return instance;
    }

    @Override
    public Pair<List, HubSettings> call(List list, HubSettings hubSettings) {
        return Pair.create(list, hubSettings);
    }
}
