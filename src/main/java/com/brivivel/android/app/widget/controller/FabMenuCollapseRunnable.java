/*
 * Runnable that keeps one floating action menu and, when run, hands it to
 * GuideActionFabController.collapseMenu; create builds a new instance on every call, bound to that
 * menu.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuCollapseRunnable implements Runnable {
    private final FloatingActionMenu menu;

    private FabMenuCollapseRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuCollapseRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.collapseMenu(menu);
    }
}
