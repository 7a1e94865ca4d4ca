/*
 * Click handler bound to one controller, one Bookmarkable and one floating action menu; on each
 * click it passes all three plus the clicked view to the controller's instance method
 * onBookmarkNotesClick.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.data.Bookmarkable;
import com.github.clans.fab.FloatingActionMenu;

final class BookmarkNotesClickListener implements View.OnClickListener {
    private final GuideActionFabController controller;
    private final Bookmarkable bookmarkable;
    private final FloatingActionMenu menu;

    private BookmarkNotesClickListener(GuideActionFabController controller, Bookmarkable bookmarkable, FloatingActionMenu menu) {
        this.controller = controller;
        this.bookmarkable = bookmarkable;
        this.menu = menu;
    }

    public static View.OnClickListener create(GuideActionFabController controller, Bookmarkable bookmarkable, FloatingActionMenu menu) {
        return new BookmarkNotesClickListener(controller, bookmarkable, menu);
    }

    @Override
    public void onClick(View v) {
        // The static menu handlers need no instance, but this one routes through the captured
        // controller object, so that controller stays reachable for as long as the view holds this
        // listener.
        controller.onBookmarkNotesClick(bookmarkable, menu, v);
    }
}
