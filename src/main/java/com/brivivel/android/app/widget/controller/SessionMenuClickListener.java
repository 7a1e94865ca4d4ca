/*
 * Click handler that captures a controller, a Session, an activity and a floating action menu, and
 * on each click passes them with the clicked view to the controller's onSessionMenuClick.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.features.items.Session;
import com.github.clans.fab.FloatingActionMenu;

final class SessionMenuClickListener implements View.OnClickListener {
    private final GuideActionFabController controller;
    private final Session session;
    private final BaseAppActivity activity;
    private final FloatingActionMenu menu;

    private SessionMenuClickListener(GuideActionFabController controller, Session session, BaseAppActivity activity, FloatingActionMenu menu) {
        this.controller = controller;
        this.session = session;
        this.activity = activity;
        this.menu = menu;
    }

    /**
     * Only references are stored, so the session object is read when the click happens, not when
     * the listener is made.
     */
    public static View.OnClickListener create(GuideActionFabController controller, Session session, BaseAppActivity activity, FloatingActionMenu menu) {
        return new SessionMenuClickListener(controller, session, activity, menu);
    }

    @Override
    public void onClick(View v) {
        controller.onSessionMenuClick(session, activity, menu, v);
    }
}
