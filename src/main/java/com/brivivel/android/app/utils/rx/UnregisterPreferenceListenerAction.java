/*
 * Action0 that holds a SharedPreferences instance and a change listener, and passes both to
 * RxUtils.unregisterPrefListener when run.
 */
package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;

final class UnregisterPreferenceListenerAction implements rx.functions.Action0 {

    private final SharedPreferences preferences;
    /**
     * This must be the same listener instance that was registered, because SharedPreferences
     * matches listeners by instance and not by equality.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    private UnregisterPreferenceListenerAction(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences = preferences;
        this.listener = listener;
    }

    public static rx.functions.Action0 create(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        return new UnregisterPreferenceListenerAction(preferences, listener);
    }

    @Override
    public void call() {
        RxUtils.unregisterPrefListener(preferences, listener);
    }
}
