/*
 * Menu toggle listener that, each time the floating action menu opens or closes, reports the new
 * state to the controller's onBookmarkMenuToggle along with a Bookmarkable and a floating action
 * button captured at creation.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.data.Bookmarkable;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener;

final class FabBookmarkToggleListener implements OnMenuToggleListener {
    private final GuideActionFabController controller;
    private final Bookmarkable bookmarkable;
    private final FloatingActionButton button;

    private FabBookmarkToggleListener(GuideActionFabController controller, Bookmarkable bookmarkable, FloatingActionButton button) {
        this.controller = controller;
        this.bookmarkable = bookmarkable;
        this.button = button;
    }

    public static OnMenuToggleListener create(GuideActionFabController controller, Bookmarkable bookmarkable, FloatingActionButton button) {
        return new FabBookmarkToggleListener(controller, bookmarkable, button);
    }

    @Override
    public void onMenuToggle(boolean value) {
        controller.onBookmarkMenuToggle(bookmarkable, button, value);
    }
}
