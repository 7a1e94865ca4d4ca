/*
 * Click listener that passes each click, with its view, to
 * RecentAttendeesViewHolder.onLastPageClicked. It holds only the holder, so any view can share it.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class LastPageClickListener implements View.OnClickListener {

    private final RecentAttendeesViewHolder holder;

    private LastPageClickListener(RecentAttendeesViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(RecentAttendeesViewHolder holder) {
        return new LastPageClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onLastPageClicked(view);
    }
}
