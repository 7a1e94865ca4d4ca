/*
 * Action1 that casts each item to an RxJava Notification, which may carry a value, an error or
 * completion. It forwards that Notification to the bound fragment's hideRefreshing.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class DevicesManageResultAction implements Action1 {
    private final DevicesManageFragment fragment;
    
    private DevicesManageResultAction(final DevicesManageFragment fragment) {
        this.fragment = fragment;
    }
    
    public static Action1 create(final DevicesManageFragment fragment) {
        return new DevicesManageResultAction(fragment);
    }
    
    @Override
    public void call(final Object p1) {
        this.fragment.hideRefreshing((rx.Notification)p1);
    }
}
