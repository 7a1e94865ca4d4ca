/*
 * Joins a twitter4j Status and HubSettings into an android.util.Pair, with the status first; the
 * zipper is stateless, so create returns one shared instance rather than a new object.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

import com.brivivel.android.app.model.requestademo.HubSettings;

import twitter4j.Status;

final class StatusSettingsPairZipper implements rx.functions.Func2 {
    private static final StatusSettingsPairZipper instance = new StatusSettingsPairZipper();

    private StatusSettingsPairZipper() {
    }

    public static rx.functions.Func2 create() {
        return instance;
    }

    @Override
    public Object call(Object status, Object settings) {
        return Pair.create((Status) status, (HubSettings) settings);
    }
}
