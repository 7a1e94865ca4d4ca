/*
 * Success callback for a poll vote: it captures the poll entry and the chosen option index and
 * passes them, with the emitted String array, to the holder's onVoteSuccess.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;

import rx.functions.Action1;

final class PollAnswerAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;
    private final QuickPollEntry entry;
    private final int index;

    private PollAnswerAction(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        this.holder = holder;
        this.entry = entry;
        this.index = index;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder, QuickPollEntry entry, int index) {
        return new PollAnswerAction(holder, entry, index);
    }

    @Override
    public void call(Object o) {
        // The emitted value must be a String[]; any other type throws ClassCastException.
        holder.onVoteSuccess(entry, index, (String[]) o);
    }
}
