/*
 * Dialog click listener bound to a support Fragment and a request code; each click passes both,
 * plus the dialog and the clicked button index, to Utils.onStoragePermissionRequestClick.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

final class StoragePermissionFragmentListener implements DialogInterface.OnClickListener {
    private final Fragment fragment;
    /**
     * Held unchanged, so the same code reaches Utils on every click.
     */
    private final int requestCode;

    private StoragePermissionFragmentListener(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Utils.onStoragePermissionRequestClick(fragment, requestCode, dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(Fragment f, int c) {
        return new StoragePermissionFragmentListener(f, c);
    }
}
