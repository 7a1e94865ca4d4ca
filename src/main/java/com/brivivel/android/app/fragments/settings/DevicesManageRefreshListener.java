/*
 * Swipe-to-refresh listener bound to one DevicesManageFragment. Each pull gesture reported by
 * SwipeRefreshLayout calls that fragment's refreshSessionList, with no other work done here.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

final class DevicesManageRefreshListener implements OnRefreshListener {
    private final DevicesManageFragment fragment;
    
    private DevicesManageRefreshListener(final DevicesManageFragment fragment) {
        this.fragment = fragment;
    }
    
    public static OnRefreshListener create(final DevicesManageFragment fragment) {
        return new DevicesManageRefreshListener(fragment);
    }
    
    @Override
    public void onRefresh() {
        this.fragment.refreshSessionList();
    }
}
