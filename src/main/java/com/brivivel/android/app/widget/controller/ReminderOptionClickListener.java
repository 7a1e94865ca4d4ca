/*
 * Click handler that captures a label, a position index, a completion callback and a dialog, and
 * on each click passes them with the clicked view to the controller's saveChoice.
 */
package com.brivivel.android.app.widget.controller;

import android.app.Dialog;
import android.view.View;

final class ReminderOptionClickListener implements View.OnClickListener {
    private final SessionReminderController controller;
    private final String label;
    /**
     * The index is fixed at creation, so each view needs its own listener to report a different
     * index.
     */
    private final int index;
    private final rx.functions.Action0 onDone;
    private final Dialog dialog;

    private ReminderOptionClickListener(SessionReminderController controller, String label, int index, rx.functions.Action0 onDone, Dialog dialog) {
        this.controller = controller;
        this.label = label;
        this.index = index;
        this.onDone = onDone;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(SessionReminderController controller, String label, int index, rx.functions.Action0 onDone, Dialog dialog) {
        return new ReminderOptionClickListener(controller, label, index, onDone, dialog);
    }

    @Override
    public void onClick(View view) {
        controller.saveChoice(label, index, onDone, dialog, view);
    }
}
