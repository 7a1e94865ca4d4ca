/*
 * Wraps an activity and a Bundle as an RxJava Action0, so that calling the action restores the
 * activity's toolbar visibility from that bundle.
 */
package com.brivivel.android.app.activities.base;

import android.os.Bundle;

final class RestoreInstanceStateAction implements rx.functions.Action0 {
    private final BaseNavigationDrawerActivity activity;
    private final Bundle savedState;

    private RestoreInstanceStateAction(BaseNavigationDrawerActivity activity,
                                      Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    public static rx.functions.Action0 create(BaseNavigationDrawerActivity activity, Bundle bundle) {
        return new RestoreInstanceStateAction(activity, bundle);
    }

    @Override
    public void call() {
        // The bundle is read only when the action is called, not when it is created.
        activity.restoreToolbarVisibility(savedState);
    }
}
