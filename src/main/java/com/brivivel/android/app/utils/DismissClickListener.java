/*
 * Adapts FlowUtils.dismissDialog to Android's dialog click interface. It holds no state, so a
 * single shared instance is reused for the create-profile dialog.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

/**
 * A stateless singleton that dismisses the create-profile dialog.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FlowUtils.dismissDialog(dialogInterface, i);
    }
}
