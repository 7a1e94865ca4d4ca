/*
 * Dialog button listener that, when a button is pressed, passes the captured Session and
 * completion callback with the dialog and button id to the controller's onRemoveConfirmed.
 */
package com.brivivel.android.app.widget.controller;

import android.content.DialogInterface;

import com.brivivel.android.app.model.features.items.Session;

final class SessionBookmarkClickListener implements DialogInterface.OnClickListener {
    private final SessionReminderController controller;
    private final Session session;
    private final rx.functions.Action0 onDone;

    private SessionBookmarkClickListener(SessionReminderController controller, Session session, rx.functions.Action0 onDone) {
        this.controller = controller;
        this.session = session;
        this.onDone = onDone;
    }

    public static DialogInterface.OnClickListener create(SessionReminderController controller, Session session, rx.functions.Action0 onDone) {
        return new SessionBookmarkClickListener(controller, session, onDone);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the DialogInterface button id, such as BUTTON_POSITIVE, so one listener can
        // serve several buttons and the controller can still tell which was pressed.
        controller.onRemoveConfirmed(session, onDone, dialog, which);
    }
}
