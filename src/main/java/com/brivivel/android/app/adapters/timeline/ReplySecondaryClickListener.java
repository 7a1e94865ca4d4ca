/*
 * Click listener for the text of one reply row. It works like ReplyClickListener, but clicks go to
 * RepliesAdapter.notifyTextClicked. Position and reply are captured at creation, so a listener
 * kept after a rebind still reports the old row.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ReplySecondaryClickListener implements View.OnClickListener {

    private final RepliesAdapter adapter;
    private final int position;
    private final TimelineDetails.Reply reply;

    private ReplySecondaryClickListener(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        this.adapter = adapter;
        this.position = position;
        this.reply = reply;
    }

    public static View.OnClickListener create(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        return new ReplySecondaryClickListener(adapter, position, reply);
    }

    @Override
    public void onClick(View view) {
        adapter.notifyTextClicked(position, reply, view);
    }
}
