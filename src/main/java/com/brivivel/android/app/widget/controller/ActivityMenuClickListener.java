/*
 * Click handler that stores an activity, a text string and a floating action menu, and on each
 * click passes them with the clicked view to the static GuideActionFabController.onNotesMenuClick.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.github.clans.fab.FloatingActionMenu;

final class ActivityMenuClickListener implements View.OnClickListener {
    private final BaseAppActivity activity;
    private final String text;
    private final FloatingActionMenu menu;

    private ActivityMenuClickListener(BaseAppActivity activity, String text, FloatingActionMenu menu) {
        this.activity = activity;
        this.text = text;
        this.menu = menu;
    }

    /**
     * The factory returns only the View.OnClickListener type, and each call builds a new listener
     * over the given references.
     */
    public static View.OnClickListener create(BaseAppActivity activity, String text, FloatingActionMenu menu) {
        return new ActivityMenuClickListener(activity, text, menu);
    }

    @Override
    public void onClick(View v) {
        GuideActionFabController.onNotesMenuClick(activity, text, menu, v);
    }
}
