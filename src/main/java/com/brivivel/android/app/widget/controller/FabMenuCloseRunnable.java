/*
 * Runnable that keeps one floating action menu and, when run, passes it to
 * GuideActionFabController.closeMenu; each create call builds a fresh instance around the given
 * menu.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuCloseRunnable implements Runnable {
    private final FloatingActionMenu menu;

    private FabMenuCloseRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuCloseRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.closeMenu(menu);
    }
}
