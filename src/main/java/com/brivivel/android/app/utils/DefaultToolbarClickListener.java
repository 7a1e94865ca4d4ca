/*
 * Click listener bound to one BaseAppActivity: every click hands that activity and the clicked
 * View to Utils.onDefaultToolbarClick. The listener holds the activity reference for as long as
 * the listener itself is referenced.
 */
package com.brivivel.android.app.utils;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;

final class DefaultToolbarClickListener implements View.OnClickListener {
    private final BaseAppActivity activity;

    private DefaultToolbarClickListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Utils.onDefaultToolbarClick(activity, view);
    }

    public static View.OnClickListener create(BaseAppActivity a) {
        return new DefaultToolbarClickListener(a);
    }
}
