package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.AccessCodeFragment;

/**
 * Asks for the app's access code. Like SingleActivity, back twice leaves the app instead of
 * returning to the protected screens; an accepted code finishes it.
 */
public class AccessCodeActivity extends SingleActivity {

    public static Intent intent(final BaseAppActivity activity) {
        return intent(activity, true);
    }

    /**
     * setClass replaces whatever target SingleActivity.intent set, so this class opens and keeps
     * the extras and fragment already put on the intent.
     */
    public static Intent intent(final BaseAppActivity activity, final boolean fromSplash) {
        return SingleActivity.intent(activity, new AccessCodeFragment(), fromSplash)
                .setClass(activity, AccessCodeActivity.class);
    }

    /**
     * For callers that have only a Context, such as the splash; the app id is passed in and the
     * event id is null.
     */
    public static Intent intent(final Context context, final String appId, final boolean fromSplash) {
        return SingleActivity.intent(context, appId, null, new AccessCodeFragment(), fromSplash)
                .setClass(context, AccessCodeActivity.class);
    }
}
