/*
 * View click listener built for one ProfileSession. A tap calls the adapter's onLogoutClicked with
 * that session and the clicked view, so each row needs its own listener created with its own
 * session.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import com.brivivel.android.app.model.profile.ProfileSession;

final class SessionClickListener implements View.OnClickListener {
    private final DevicesManageFragment$ProfileSessionsAdapter adapter;
    private final ProfileSession session;
    
    private SessionClickListener(final DevicesManageFragment$ProfileSessionsAdapter adapter, final ProfileSession session) {
        this.adapter = adapter;
        this.session = session;
    }
    
    public static View.OnClickListener create(final DevicesManageFragment$ProfileSessionsAdapter adapter, final ProfileSession session) {
        return new SessionClickListener(adapter, session);
    }
    
    @Override
    public void onClick(final View p1) {
        this.adapter.onLogoutClicked(this.session, p1);
    }
}
