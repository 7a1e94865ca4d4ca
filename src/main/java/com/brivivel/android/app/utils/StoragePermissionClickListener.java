/*
 * Stateless dialog click listener that forwards the dialog and the clicked button index to
 * Utils.onStoragePermissionDismissClick; it keeps no state, so instance hands out one shared
 * object.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    private static final StoragePermissionClickListener INSTANCE = new StoragePermissionClickListener();

    private StoragePermissionClickListener() {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Utils.onStoragePermissionDismissClick(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }
}
