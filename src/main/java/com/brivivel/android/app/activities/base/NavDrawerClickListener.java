/*
 * Adapts a view click into a call on the wrapped activity. Each click passes the clicked view to
 * the activity's onNotificationActionClick method.
 */
package com.brivivel.android.app.activities.base;

import android.view.View;

final class NavDrawerClickListener implements View.OnClickListener {
    private final BaseNavigationDrawerActivity activity;

    private NavDrawerClickListener(BaseNavigationDrawerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseNavigationDrawerActivity activity) {
        return new NavDrawerClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onNotificationActionClick(v);
    }
}
