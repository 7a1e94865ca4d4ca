/*
 * Action1 bound to one sessions adapter. Each emitted List is handed, with that adapter, to the
 * static DevicesManageFragment.applySessions, so the target adapter is fixed when the action is
 * created.
 */
package com.brivivel.android.app.fragments.settings;

import java.util.List;

import rx.functions.Action1;

final class DevicesManageSessionsAction implements Action1 {
    private final DevicesManageFragment$ProfileSessionsAdapter adapter;
    
    private DevicesManageSessionsAction(final DevicesManageFragment$ProfileSessionsAdapter adapter) {
        this.adapter = adapter;
    }
    
    public static Action1 create(final DevicesManageFragment$ProfileSessionsAdapter adapter) {
        return new DevicesManageSessionsAction(adapter);
    }
    
    @Override
    public void call(final Object p1) {
        DevicesManageFragment.applySessions(this.adapter, (List)p1);
    }
}
