/*
 * Click listener that holds one NotificationsAdapter header holder and, on each click, passes it
 * with the clicked view to the static NotificationsAdapter.showClearConfirmation; the holder is
 * fixed at creation.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {
    private final NotificationsAdapter$HeaderViewHolder holder;

    private HeaderClickListener(NotificationsAdapter$HeaderViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(NotificationsAdapter$HeaderViewHolder holder) {
        return new HeaderClickListener(holder);
    }

    @Override
    public void onClick(View _view) {
        NotificationsAdapter.showClearConfirmation(holder, _view);
    }
}
