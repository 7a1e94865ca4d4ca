/*
 * ButterKnife Action for each view in a list; for every view it calls the reminder controller's
 * bindChoice with the choices array, label, completion callback and dialog fixed at creation, plus
 * the view and its index.
 */
package com.brivivel.android.app.widget.controller;

import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;

final class ReminderDialogButtonAction implements butterknife.ButterKnife.Action<View> {
    private final SessionReminderController controller;
    /**
     * The same array instance goes to every bindChoice call, while index comes from ButterKnife
     * and is the view's position in the list given to ButterKnife.apply.
     */
    private final int[] choices;
    private final String label;
    private final rx.functions.Action0 onDone;
    private final Dialog dialog;

    private ReminderDialogButtonAction(SessionReminderController controller, int[] choices, String label, rx.functions.Action0 onDone, Dialog dialog) {
        this.controller = controller;
        this.choices = choices;
        this.label = label;
        this.onDone = onDone;
        this.dialog = dialog;
    }

    public static ButterKnife.Action<View> create(SessionReminderController controller, int[] choices, String label, rx.functions.Action0 onDone, Dialog dialog) {
        return new ReminderDialogButtonAction(controller, choices, label, onDone, dialog);
    }

    @Override
    public void apply(View view, int index) {
        controller.bindChoice(choices, label, onDone, dialog, view, index);
    }
}
