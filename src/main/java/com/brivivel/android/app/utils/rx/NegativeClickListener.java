/*
 * Adapts the dialog's negative button into a call to YesNoDialogOnSubscribe.onNegativeClick,
 * carrying the captured action along with the dialog and button index.
 */
package com.brivivel.android.app.utils.rx;

import android.content.DialogInterface;

import rx.functions.Action1;

/**
 * The No button: answers false.
 */
final class NegativeClickListener implements DialogInterface.OnClickListener {
    private final Action1 action;

    private NegativeClickListener(Action1 action) {
        this.action = action;
    }

    /**
     * The constructor is private, so listeners are built only through this factory.
     */
    public static DialogInterface.OnClickListener create(Action1 action) {
        return new NegativeClickListener(action);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        YesNoDialogOnSubscribe.onNegativeClick(action, dialog, which);
    }
}
