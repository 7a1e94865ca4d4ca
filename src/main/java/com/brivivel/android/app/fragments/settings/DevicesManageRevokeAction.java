/*
 * Action1 bound to one ProfileSession. Each Notification it receives is passed, together with that
 * session, to the static DevicesManageFragment.logLogoutResult; it holds no fragment reference.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

import rx.functions.Action1;

final class DevicesManageRevokeAction implements Action1 {
    private final ProfileSession session;
    
    private DevicesManageRevokeAction(final ProfileSession session) {
        this.session = session;
    }
    
    public static Action1 create(final ProfileSession session) {
        return new DevicesManageRevokeAction(session);
    }
    
    @Override
    public void call(final Object p1) {
        DevicesManageFragment.logLogoutResult(this.session, (rx.Notification)p1);
    }
}
