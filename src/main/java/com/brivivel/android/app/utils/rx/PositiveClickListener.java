/*
 * Adapts the dialog's positive button into a call to YesNoDialogOnSubscribe.onPositiveClick,
 * carrying the captured action along with the dialog and button index.
 */
package com.brivivel.android.app.utils.rx;

import android.content.DialogInterface;

import rx.functions.Action1;

/**
 * The Yes button: answers true.
 */
final class PositiveClickListener implements DialogInterface.OnClickListener {
    private final Action1 action;

    private PositiveClickListener(Action1 action) {
        this.action = action;
    }

    /**
     * The constructor is private, so listeners are built only through this factory.
     */
    public static DialogInterface.OnClickListener create(Action1 action) {
        return new PositiveClickListener(action);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        YesNoDialogOnSubscribe.onPositiveClick(action, dialog, which);
    }
}
