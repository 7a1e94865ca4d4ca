/*
 * Shared, stateless Action1 that casts each received value to a List and forwards it to
 * NotificationCenterFragment.logBriefcasesSynced.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Action1;

final class ResumeListAction implements Action1 {
    private static final ResumeListAction INSTANCE = new ResumeListAction();

    private ResumeListAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logBriefcasesSynced((List) o);
    }
}
