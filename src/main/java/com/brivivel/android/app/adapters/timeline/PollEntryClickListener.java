/*
 * Click listener for a poll option view that passes the captured QuickPollEntry and the clicked
 * view to PollQuestionTimeLineViewHolder.onOptionClicked. The entry is fixed at creation, so the
 * clicked view is the only thing that differs from one click to the next.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

final class PollEntryClickListener implements View.OnClickListener {

    private final PollQuestionTimeLineViewHolder holder;
    private final QuickPollEntry entry;

    private PollEntryClickListener(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    public static View.OnClickListener create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry) {
        return new PollEntryClickListener(holder, entry);
    }

    @Override
    public void onClick(View view) {
        holder.onOptionClicked(entry, view);
    }
}
