/*
 * Turns a click on a view into ItemClickHandler.openDetails, passing the adapter position captured
 * when the listener was created, together with the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final ItemClickHandler handler;
    /**
     * Fixed at creation and not read again when the click happens.
     */
    private final int position;

    private ItemClickListener(ItemClickHandler itemClickHandler, int position) {
        this.handler = itemClickHandler;
        this.position = position;
    }

    public static View.OnClickListener create(ItemClickHandler itemClickHandler, int position) {
        return new ItemClickListener(itemClickHandler, position);
    }

    @Override
    public void onClick(View view) {
        handler.openDetails(position, view);
    }
}
