/*
 * Runnable that holds a reference to one floating action menu and, when run, passes it to
 * GuideActionFabController.dismissMenu; every create call returns a new instance.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuDismissRunnable implements Runnable {
    private final FloatingActionMenu menu;

    private FabMenuDismissRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuDismissRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.dismissMenu(menu);
    }
}
