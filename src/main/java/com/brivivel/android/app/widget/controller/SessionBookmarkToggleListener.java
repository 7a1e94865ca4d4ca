/*
 * Menu toggle listener that reports each opening or closing of a floating action menu to the
 * controller's onSessionBookmarkToggle, along with a Session and a button captured at creation.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.features.items.Session;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener;

final class SessionBookmarkToggleListener implements OnMenuToggleListener {
    private final GuideActionFabController controller;
    private final Session session;
    private final FloatingActionButton button;

    private SessionBookmarkToggleListener(GuideActionFabController controller, Session session, FloatingActionButton button) {
        this.controller = controller;
        this.session = session;
        this.button = button;
    }

    public static OnMenuToggleListener create(GuideActionFabController controller, Session session, FloatingActionButton button) {
        return new SessionBookmarkToggleListener(controller, session, button);
    }

    @Override
    public void onMenuToggle(boolean value) {
        controller.onSessionBookmarkToggle(session, button, value);
    }
}
