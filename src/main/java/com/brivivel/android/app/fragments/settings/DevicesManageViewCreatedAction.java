/*
 * Action1 that casts each emitted item to ProfileSession and calls the bound fragment's
 * logoutSession with it. Every emission triggers one call, so a repeated emission means a repeated
 * call.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

import rx.functions.Action1;

final class DevicesManageViewCreatedAction implements Action1 {
    private final DevicesManageFragment fragment;
    
    private DevicesManageViewCreatedAction(final DevicesManageFragment fragment) {
        this.fragment = fragment;
    }
    
    public static Action1 create(final DevicesManageFragment fragment) {
        return new DevicesManageViewCreatedAction(fragment);
    }
    
    @Override
    public void call(final Object p1) {
        this.fragment.logoutSession((ProfileSession)p1);
    }
}
