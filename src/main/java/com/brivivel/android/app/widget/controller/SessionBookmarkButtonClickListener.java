/*
 * Click handler for one Session that, on each click, passes that session, a captured ImageView, a
 * completion callback and the clicked view to the reminder controller's onBookmarkButtonClick.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.model.features.items.Session;

final class SessionBookmarkButtonClickListener implements View.OnClickListener {
    private final SessionReminderController controller;
    private final Session session;
    /**
     * The ImageView is fixed at creation and need not be the view that receives the click, so both
     * are passed on.
     */
    private final ImageView imageView;
    private final rx.functions.Action0 onDone;

    private SessionBookmarkButtonClickListener(SessionReminderController controller, Session session, ImageView imageView, rx.functions.Action0 onDone) {
        this.controller = controller;
        this.session = session;
        this.imageView = imageView;
        this.onDone = onDone;
    }

    public static View.OnClickListener create(SessionReminderController controller, Session session, ImageView imageView, rx.functions.Action0 onDone) {
        return new SessionBookmarkButtonClickListener(controller, session, imageView, onDone);
    }

    @Override
    public void onClick(View v) {
        controller.onBookmarkButtonClick(session, imageView, onDone, v);
    }
}
