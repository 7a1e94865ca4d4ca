/*
 * An Action1 that holds preferences and an activity. It casts each emitted value to a String
 * registration id and passes it, with both of them, to GcmUtils.saveRegistrationId. Every create
 * call makes a new instance, and a non-String value fails the cast.
 */
package com.brivivel.android.app.gcm;

import android.app.Activity;
import android.content.SharedPreferences;

import rx.functions.Action1;

/**
 * Stores the push token once the server has it.
 */
final class SaveRegistrationAction implements Action1 {
    private final SharedPreferences prefs;
    private final Activity activity;

    private SaveRegistrationAction(SharedPreferences prefs, Activity activity) {
        this.prefs = prefs;
        this.activity = activity;
    }

    public static Action1 create(SharedPreferences prefs, Activity activity) {
        return new SaveRegistrationAction(prefs, activity);
    }

    @Override
    public void call(Object regId) {
        GcmUtils.saveRegistrationId(this.prefs, this.activity, (String) regId);
    }
}
