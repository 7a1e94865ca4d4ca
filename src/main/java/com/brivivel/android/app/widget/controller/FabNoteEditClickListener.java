/*
 * Click handler that stores an activity, a text string and a floating action menu, and on each
 * click passes them with the clicked view to the static GuideActionFabController.onNoteEditClick.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.github.clans.fab.FloatingActionMenu;

final class FabNoteEditClickListener implements View.OnClickListener {
    private final BaseAppActivity activity;
    private final String text;
    private final FloatingActionMenu menu;

    private FabNoteEditClickListener(BaseAppActivity activity, String text, FloatingActionMenu menu) {
        this.activity = activity;
        this.text = text;
        this.menu = menu;
    }

    public static View.OnClickListener create(BaseAppActivity activity, String text, FloatingActionMenu menu) {
        return new FabNoteEditClickListener(activity, text, menu);
    }

    @Override
    public void onClick(View v) {
        // The fields and the argument order match FabNoteClickListener exactly; only the target
        // method differs, so the two listeners change together if those arguments change.
        GuideActionFabController.onNoteEditClick(activity, text, menu, v);
    }
}
