/*
 * Stateless singleton Func1 that maps each emitted Profile to DevicesManageFragment.activeSessions
 * of it. The single instance is built once in the static initializer.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class DevicesManageProfileFunc implements Func1 {
    private static final DevicesManageProfileFunc INSTANCE;
    
    static {
        INSTANCE = new DevicesManageProfileFunc();
    }
    
    private DevicesManageProfileFunc() {
    }
    
    public static Func1 get() {
        return DevicesManageProfileFunc.INSTANCE;
    }
    
    @Override
    public Object call(final Object p1) {
        return DevicesManageFragment.activeSessions((Profile)p1);
    }
}
