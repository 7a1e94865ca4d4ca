/*
 * Runnable that holds one floating action menu and, when run, hands it to
 * GuideActionFabController.expandMenu; create returns a new instance on every call, typed only as
 * Runnable.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuExpandRunnable implements Runnable {
    private final FloatingActionMenu menu;

    private FabMenuExpandRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuExpandRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.expandMenu(menu);
    }
}
