/*
 * Rx Action0 that holds one floating action menu and, when invoked, hands it to
 * GuideActionFabController.closeMenuOnDone, so that call can go wherever Rx expects a callback
 * with no arguments.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuCloseAction implements rx.functions.Action0 {
    private final FloatingActionMenu menu;

    private FabMenuCloseAction(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static rx.functions.Action0 create(FloatingActionMenu menu) {
        return new FabMenuCloseAction(menu);
    }

    @Override
    public void call() {
        GuideActionFabController.closeMenuOnDone(menu);
    }
}
