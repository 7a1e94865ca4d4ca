/*
 * Scroll listener for ScrollableContainer that keeps one FloatingActionMenu and, on every reported
 * scroll Direction, passes the menu and the direction to Utils.toggleFabOnScroll, which decides
 * what happens to the menu.
 */
package com.brivivel.android.app.utils;

import com.github.clans.fab.FloatingActionMenu;

final class FabScrollListener implements ScrollableContainer.ScrollListener {
    private final FloatingActionMenu menu;

    private FabScrollListener(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onScroll(ScrollableContainer.Direction direction) {
        Utils.toggleFabOnScroll(menu, direction);
    }

    public static ScrollableContainer.ScrollListener create(FloatingActionMenu m) {
        return new FabScrollListener(m);
    }
}
