/*
 * Adapts a dialog cancel event into a call to YesNoDialogOnSubscribe.onCancel, carrying the action
 * captured at creation and the dialog that was cancelled.
 */
package com.brivivel.android.app.utils.rx;

import android.content.DialogInterface;

import rx.functions.Action1;

/**
 * Cancelling the dialog answers false.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final Action1 action;

    private DialogCancelListener(Action1 action) {
        this.action = action;
    }

    /**
     * The constructor is private, so listeners are built only through this factory.
     */
    public static DialogInterface.OnCancelListener create(Action1 action) {
        return new DialogCancelListener(action);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        YesNoDialogOnSubscribe.onCancel(action, dialog);
    }
}
