/*
 * Bridges SharedPreferences change callbacks into Rx.
 */
package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;

final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The listener keeps this one subscriber for its whole life and passes it to
     * RxUtils.onPrefChanged on every change, along with the preferences and the changed key.
     */
    private final rx.Subscriber subscriber;

    private PreferenceChangeForwarder(rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static SharedPreferences.OnSharedPreferenceChangeListener create(rx.Subscriber subscriber) {
        return new PreferenceChangeForwarder(subscriber);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        RxUtils.onPrefChanged(subscriber, sharedPreferences, key);
    }
}
