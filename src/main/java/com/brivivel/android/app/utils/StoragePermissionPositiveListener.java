/*
 * Dialog click listener holding a Context; any click, whatever the button index, is forwarded with
 * the dialog to Utils.onStoragePermissionSettingsClick, so any filtering on the index happens
 * there.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.DialogInterface;

final class StoragePermissionPositiveListener implements DialogInterface.OnClickListener {
    private final Context context;

    private StoragePermissionPositiveListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Utils.onStoragePermissionSettingsClick(context, dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(Context c) {
        return new StoragePermissionPositiveListener(c);
    }
}
