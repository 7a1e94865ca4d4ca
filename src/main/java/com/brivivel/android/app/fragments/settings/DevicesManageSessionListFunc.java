/*
 * Func1 that casts each item to ProfileSessionListResponse and returns whatever the bound
 * fragment's refreshSessions yields for it. The mapped stream therefore carries that result in
 * place of the raw response.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSessionListResponse;

import rx.functions.Func1;

final class DevicesManageSessionListFunc implements Func1 {
    private final DevicesManageFragment fragment;
    
    private DevicesManageSessionListFunc(final DevicesManageFragment fragment) {
        this.fragment = fragment;
    }
    
    public static Func1 create(final DevicesManageFragment fragment) {
        return new DevicesManageSessionListFunc(fragment);
    }
    
    @Override
    public Object call(final Object p1) {
        return this.fragment.refreshSessions((ProfileSessionListResponse)p1);
    }
}
