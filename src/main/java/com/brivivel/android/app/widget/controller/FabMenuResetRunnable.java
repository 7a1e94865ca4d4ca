/*
 * Runnable that keeps a reference to one floating action menu and, when run, passes it to
 * GuideActionFabController.resetMenu; each create call builds a separate instance.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuResetRunnable implements Runnable {
    private final FloatingActionMenu menu;

    private FabMenuResetRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuResetRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.resetMenu(menu);
    }
}
