/*
 * Adapts a dialog button click into a call to FlowUtils.switchToFragment, passing the activity and
 * fragment captured at creation together with the clicked dialog and button index.
 */
package com.brivivel.android.app.utils;

import android.content.DialogInterface;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * The OK button of the create-profile dialog: opens the fragment.
 */
final class SwitchContentClickListener implements DialogInterface.OnClickListener {
    private final BaseAppActivity activity;
    private final BaseAppFragment fragment;

    /**
     * The constructor is private, so instances come only from create.
     */
    private SwitchContentClickListener(BaseAppActivity activity, BaseAppFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(BaseAppActivity activity, BaseAppFragment fragment) {
        return new SwitchContentClickListener(activity, fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index go through unchanged, so switchToFragment receives the
        // same arguments the dialog framework supplied.
        FlowUtils.switchToFragment(activity, fragment, dialogInterface, i);
    }
}
