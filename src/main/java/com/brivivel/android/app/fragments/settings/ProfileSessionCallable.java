/*
 * Func0 bound to one ProfileSession. Each call returns the adapter's static latestActivityTime for
 * that session, so the value is computed at call time rather than at creation.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

import rx.functions.Func0;

final class ProfileSessionCallable implements Func0 {
    private final ProfileSession session;
    
    private ProfileSessionCallable(final ProfileSession session) {
        this.session = session;
    }
    
    public static Func0 create(final ProfileSession session) {
        return new ProfileSessionCallable(session);
    }
    
    @Override
    public Object call() {
        return DevicesManageFragment$ProfileSessionsAdapter.latestActivityTime(this.session);
    }
}
