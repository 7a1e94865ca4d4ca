/*
 * Forwards a dialog click to the static TwitterQueryFragment.onCancelClicked; it needs no fragment
 * instance, so getInstance returns one shared listener for every dialog.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.DialogInterface;

final class TwitterConnectDialogClickListener implements DialogInterface.OnClickListener {
    private static final TwitterConnectDialogClickListener instance = new TwitterConnectDialogClickListener();

    private TwitterConnectDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TwitterQueryFragment.onCancelClicked(dialog, which);
    }
}
