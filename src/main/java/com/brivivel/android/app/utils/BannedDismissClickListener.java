/*
 * Adapts FlowUtils.dismissBannedDialog to Android's dialog click interface. Because it holds no
 * state, one shared instance serves every dialog, and the dialog and the pressed button index pass
 * straight through.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

/**
 * A stateless singleton that dismisses the banned-profile dialog.
 */
final class BannedDismissClickListener implements DialogInterface.OnClickListener {
    private static final BannedDismissClickListener INSTANCE = new BannedDismissClickListener();

    private BannedDismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FlowUtils.dismissBannedDialog(dialogInterface, i);
    }
}
