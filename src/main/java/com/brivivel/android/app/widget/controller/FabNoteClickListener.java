/*
 * Click handler that stores an activity, a text string and a floating action menu, and on each
 * click passes them with the clicked view to the static GuideActionFabController.onNoteClick.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.github.clans.fab.FloatingActionMenu;

final class FabNoteClickListener implements View.OnClickListener {
    private final BaseAppActivity activity;
    private final String text;
    private final FloatingActionMenu menu;

    private FabNoteClickListener(BaseAppActivity activity, String text, FloatingActionMenu menu) {
        this.activity = activity;
        this.text = text;
        this.menu = menu;
    }

    public static View.OnClickListener create(BaseAppActivity activity, String text, FloatingActionMenu menu) {
        return new FabNoteClickListener(activity, text, menu);
    }

    @Override
    public void onClick(View v) {
        // The target method is static, so it can reach only its arguments and the static fields of
        // GuideActionFabController, never the state of any controller instance.
        GuideActionFabController.onNoteClick(activity, text, menu, v);
    }
}
