/*
 * Adapts BaseSessionsAdapter's session click callback to MyScheduleFragment: the factory binds one
 * fragment, and each click forwards the session and its adapter position to openSession.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener;
import com.brivivel.android.app.model.features.items.Session;

final class MyScheduleClickListener implements BaseSessionsAdapter$SessionClickListener {
    private final MyScheduleFragment fragment;

    private MyScheduleClickListener(MyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseSessionsAdapter$SessionClickListener create(MyScheduleFragment fragment) {
        return new MyScheduleClickListener(fragment);
    }

    @Override
    public void onSessionClicked(Session session, int position) {
        // No checks are made here; whatever session and position the adapter reports reach the
        // fragment as they are.
        fragment.openSession(session, position);
    }
}
