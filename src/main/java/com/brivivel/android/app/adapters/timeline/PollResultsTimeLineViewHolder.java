/*
 * Shows a quick poll's outcome. There is one progress row per option showing its share of votes,
 * plus the viewer's own choice by letter and the total vote count. The parent's bindItem fills the
 * results group through createOptionView and bindOptionView.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.widget.PollResultProgress;
import com.brivivel.confl01ki5.R;

import java.util.HashMap;

public class PollResultsTimeLineViewHolder extends PollViewHolder {

    @BindView(R.id.your_vote_text_view) TextView mYourVoteTextView;
    @BindView(R.id.votes_text_view) TextView mTotalVotesTextView;
    @BindView(R.id.poll_results_group) ViewGroup mPollResultsGroup;

    protected PollResultsTimeLineViewHolder(BaseSocialContentAdapter adapter, ViewGroup itemViewGroup) {
        super(adapter, createView(LayoutInflater.from(itemViewGroup.getContext()), itemViewGroup));
    }

    @Override
    protected void bindView(final TimeLineItem item, Context context) {
        QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem)item;
        bindItem(pollItem, context, mPollResultsGroup);

        QuickPollEntry poll = pollItem.entry;

        int votes = poll.votes;
        // voted is 1-based, and 0 or less means no vote; for example, voted 2 shows letters[1].
        // INVISIBLE keeps the row's space.
        if (poll.voted > 0) {
            mYourVoteTextView.setText(String.format(context.getString(R.string.your_vote), letters[poll.voted - 1]));
            mYourVoteTextView.setVisibility(View.VISIBLE);
        } else {
            mYourVoteTextView.setVisibility(View.INVISIBLE);
        }
        // The plural form is chosen by votes, and votes is also the value formatted into it.
        mTotalVotesTextView.setText(context.getResources().getQuantityString(R.plurals.votes, votes, votes));
    }

    protected void bindResultProgress(final PollResultProgress view, final QuickPollEntry pollEntry, final int position) {
        int votes = pollEntry.votes;
        HashMap<Integer, Integer> stats = pollEntry.stat;

        view.setText(pollEntry.options.get(position));
        view.setLetter(String.valueOf(letters[position]));

        // With zero total votes every row shows 0 and no division happens; stats is only read when
        // votes is positive, so it must be non-null then.
        if (votes > 0) {
            Integer vote = stats.get(position + 1);
            if (vote != null) {
                // stat keys are 1-based, hence position + 1. Integer division truncates, so 2 of 3
                // votes gives 66 and the rows can add up to less than 100.
                view.setProgress(vote * 100 / votes);
            } else {
                view.setProgress(0);
            }
        } else {
            view.setProgress(0);
        }
    }

    @Override
    protected void bindOptionView(View view, QuickPollEntry item, int position) {
        PollResultProgress progress = (PollResultProgress) view;
        bindResultProgress(progress, item, position);
    }

    @Override
    protected View createOptionView() {
        return createResultProgress();
    }

    protected PollResultProgress createResultProgress() {
        return (PollResultProgress) inflater.inflate(R.layout.adapter_item_poll_result, mPollResultsGroup, false);
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup root = inflateItemLayout(parent);
        return inflater.inflate(R.layout.timeline_poll_results, root, true);
    }
}
