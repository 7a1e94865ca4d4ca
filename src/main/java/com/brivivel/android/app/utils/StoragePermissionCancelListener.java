/*
 * Dialog cancel listener holding a Context; when the dialog is cancelled, it passes that Context
 * and the dialog to Utils.onStoragePermissionCanceled. The Context stays referenced for as long as
 * the listener is.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.DialogInterface;

final class StoragePermissionCancelListener implements DialogInterface.OnCancelListener {
    private final Context context;

    private StoragePermissionCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Utils.onStoragePermissionCanceled(context, dialogInterface);
    }

    public static DialogInterface.OnCancelListener create(Context c) {
        return new StoragePermissionCancelListener(c);
    }
}
