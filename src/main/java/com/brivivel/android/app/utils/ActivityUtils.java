package com.brivivel.android.app.utils;

import android.content.Intent;

import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Intents for the app's own activities.
 */
public class ActivityUtils {

    /**
     * Opens the fragment alone in the modal event screen of the given event.
     */
    public static Intent detailsActivityIntent(String eventId, BaseAppActivity activity, BaseFragment fragment) {
        // The app id is taken from the calling activity, so the modal screen opens for the same
        // app.
        return ModalEventActivity.intent(activity, activity.appId, eventId, fragment);
    }
}
