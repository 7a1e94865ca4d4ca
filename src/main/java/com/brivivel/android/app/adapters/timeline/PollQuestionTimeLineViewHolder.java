/*
 * Shows a quick poll as a set of option buttons plus a submit button. Binding resets the choice,
 * disables submit, and restores any earlier choice saved in the adapter's custom store under
 * "poll:" plus the poll id. Tapping an option checks it, unchecks the others, enables submit and
 * saves its index. Submit checks the network, goes through the adapter's login step, then sends
 * the vote. On success the poll entry's counts are updated in place and the adapter is asked to
 * refresh polls; on failure an alert is shown.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.QuickPollButton;
import com.brivivel.confl01ki5.R;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class PollQuestionTimeLineViewHolder extends PollViewHolder {

    @OnClick protected void submit() {
        Context context = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
        if (!Utils.isNetworkAvailable(context)) {
            Utils.showAlert(context, context.getString(R.string.alert), context.getString(R.string.no_internet_connection));
        } else {
            // The vote only runs inside the callback that loginedAction is given.
            getBaseSocialContentAdapter().loginedAction(attendee -> onSubmitAttendee(attendee));
        }
    }

    final void onSubmitAttendee(Attendee attendee) {
        // Entry and index are copied before the async call, so the callbacks update the poll that
        // was voted on even if the holder is rebound meanwhile.
        final QuickPollEntry pollEntry = mQuickPollEntry;
        final int option = selected;

        // Both callbacks touch the adapter or show an alert, so results are observed on the main
        // thread.
        getBaseSocialContentAdapter().mSocialProvider.vote(mQuickPollEntry.id, selected)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(items -> onVoteSuccess(pollEntry, option, items), e -> onVoteError(pollEntry, option, e));
    }

    @Override
    protected void bindOptionView(View view, QuickPollEntry item, int position) {
        QuickPollButton button = (QuickPollButton) view;
        bindButton(button, item, position);
    }

    @Override
    protected View createOptionView() {
        return createButton();
    }

    @BindView(R.id.votes_group) ViewGroup mPollQuestions;
    @BindView(R.id.submit_button) View mSubmitButton;

    /**
     * Zero-based index of the checked option, or -1 when none; onVoteSuccess stores option + 1 as
     * the voted number.
     */
    private int selected = -1;
    private QuickPollEntry mQuickPollEntry;

    protected PollQuestionTimeLineViewHolder(BaseSocialContentAdapter adapter, ViewGroup itemViewGroup) {
        super(adapter, createView(LayoutInflater.from(itemViewGroup.getContext()), itemViewGroup));
    }

    @Override
    protected void bindView(final TimeLineItem item, Context context) {
        QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem)item;
        bindItem(pollItem, context, mPollQuestions);

        mQuickPollEntry = pollItem.entry;
        selected = -1;

        mSubmitButton.setEnabled(false);
        // A choice made before this holder was rebound is restored from the custom store. For
        // example, a stored 2 re-checks the third button and enables submit, while an index past
        // the last child gives null, which matches no button.
        Integer customSelection = (Integer) getBaseSocialContentAdapter().getCustomStore().get("poll:" + mQuickPollEntry.id);
        if (customSelection != null) {
            View selectedButton = mPollQuestions.getChildAt(customSelection);
            itemClicked(selectedButton, mQuickPollEntry);
        }
    }

    protected void bindButton(final QuickPollButton view, final QuickPollEntry pollEntry, final int position) {
        view.setText(pollEntry.options.get(position));
        // letters is indexed by position, so it must hold a letter for every option.
        view.setLetter(String.valueOf(letters[position]));
        view.setChecked(false);
        view.setOnClickListener(v -> onOptionClicked(pollEntry, v));
    }

    final void onOptionClicked(QuickPollEntry pollEntry, View view) {
        itemClicked(view, pollEntry);
    }

    protected QuickPollButton createButton() {
        return (QuickPollButton) inflater.inflate(R.layout.adapter_item_poll_question, mPollQuestions, false);
    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup root = inflateItemLayout(parent);
        return inflater.inflate(R.layout.timeline_poll_question, root, true);
    }

    private void itemClicked(View view, QuickPollEntry pollEntry) {
        // Walks every option button so exactly one stays checked; if view is none of them, all are
        // unchecked and selected and submit are left unchanged.
        for (int i = 0; i < mPollQuestions.getChildCount(); i++) {
            QuickPollButton child = (QuickPollButton) mPollQuestions.getChildAt(i);
            if (view == child) {
                selected = i;
                child.setChecked(true);
                mSubmitButton.setEnabled(true);
                getBaseSocialContentAdapter().getCustomStore().put("poll:" + pollEntry.id, i);
            } else {
                child.setChecked(false);
            }
        }
    }

    final void onVoteSuccess(QuickPollEntry pollEntry, int option, String[] items) {
        // voted is 1-based: option 0 becomes 1, matching the stat keys that the results holder
        // reads with position + 1.
        pollEntry.voted = option + 1;
        pollEntry.votedAt = System.currentTimeMillis();
        // Example: with stat {1:3} and votes 3, option 1 gives voted 2 with no count yet, so stat
        // becomes {1:3, 2:1} and votes becomes 4.
        if (pollEntry.stat == null) {
            pollEntry.stat = new HashMap<>();
        }

        Integer vote = pollEntry.stat.get(pollEntry.voted);
        if (vote == null) {
            vote = 0;
        }

        pollEntry.stat.put(pollEntry.voted, vote + 1);
        // For non-public polls, the vote time is stored under the thanks holder's prefix plus the
        // poll id.
        if (!pollEntry.isPublic) {
            getBaseSocialContentAdapter().getCustomStore().put(PollThanksTimeLineViewHolder.PREFIX + pollEntry.id, pollEntry.votedAt);
        }

        pollEntry.votes += 1;

        getBaseSocialContentAdapter().requestUpdate(BaseSocialContentAdapter.UpdateRequest.POLLS);

        // Logs the field values, which may differ from option and pollEntry if the holder was
        // rebound before the reply.
        Timber.d("Submited quick poll item %d for %s", selected, mQuickPollEntry.id);
    }

    final void onVoteError(QuickPollEntry pollEntry, int option, Throwable e) {
        Timber.e(e, "Error while voting for %s with selected item %d", pollEntry.id, option);
        Utils.showAlert(getBaseSocialContentAdapter().getContext(), getBaseSocialContentAdapter().getContext().getString(R.string.failed));
    }
}
