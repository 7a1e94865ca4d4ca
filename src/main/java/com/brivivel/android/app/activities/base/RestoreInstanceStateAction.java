package com.brivivel.android.app.activities.base;

import android.os.Bundle;

final class RestoreInstanceStateAction implements rx.c.a_2 {
    private final BaseNavigationDrawerActivity activity;
    private final Bundle savedState;

    private RestoreInstanceStateAction(BaseNavigationDrawerActivity activity,
                                      Bundle bundle) {
        this.activity = activity;
        // The bundle is captured when the action is created, so the restore handler later receives
        // that same bundle reference.
        this.savedState = bundle;
    }

    public static rx.c.a_2 create(BaseNavigationDrawerActivity activity, Bundle bundle) {
        return new RestoreInstanceStateAction(activity, bundle);
    }

    @Override
    public void a() {
        // Runs restore logic on the activity with the captured bundle, whenever the action is
        // invoked.
        activity._lambda$onRestoreInstanceState$4(savedState);
    }
}
