/*
 * Click listener for the icon of one reply row. It captures the RepliesAdapter, the row position
 * and the reply, and on click reports them with the clicked view through notifyIconClicked.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ReplyClickListener implements View.OnClickListener {

    private final RepliesAdapter adapter;
    /**
     * The position is fixed at creation, so it no longer matches the row if rows shift and the
     * listener is not remade.
     */
    private final int position;
    private final TimelineDetails.Reply reply;

    private ReplyClickListener(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        this.adapter = adapter;
        this.position = position;
        this.reply = reply;
    }

    public static View.OnClickListener create(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        return new ReplyClickListener(adapter, position, reply);
    }

    @Override
    public void onClick(View view) {
        adapter.notifyIconClicked(position, reply, view);
    }
}
