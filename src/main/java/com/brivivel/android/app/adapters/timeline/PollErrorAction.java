/*
 * Error callback for a poll vote that passes the captured poll entry and option index to the
 * holder's onVoteError, together with the failure cast to Throwable. This tells the holder which
 * vote failed.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import rx.functions.Action1;

final class PollErrorAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;
    private final QuickPollEntry entry;
    private final int index;

    private PollErrorAction(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        this.holder = holder;
        this.entry = entry;
        this.index = index;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        return new PollErrorAction(holder, entry, index);
    }

    @Override
    public void call(Object o) {
        holder.onVoteError(entry, index, (Throwable) o);
    }
}
