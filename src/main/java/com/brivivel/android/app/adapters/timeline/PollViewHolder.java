/*
 * Base holder for poll timeline entries. bindItem sets the question and a relative time string,
 * then rebuilds the option rows inside the given container. Existing rows go back into a pool of
 * up to 26 views and the container is emptied. Then one row per option is taken from the pool, or
 * built by the subclass when the pool is empty. Each row is filled through bindOptionView with its
 * option index and appended in order. Subclasses choose the row view type and supply both hooks.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public abstract class PollViewHolder<T extends View> extends TimelineViewHolder {
    protected static final char[] letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @BindView(R.id.question) TextView mQuestionTextView;
    @BindView(R.id.time_text_view) TextView mTimeTextView;
    protected LayoutInflater inflater;

    // pool for option views
    private android.support.v4.util.Pools.Pool<T> mPollItemPool = new android.support.v4.util.Pools.SimplePool<>(26);

    protected PollViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(adapter, itemView);
        inflater = LayoutInflater.from(itemView.getContext());
    }

    protected void bindItem(QuickPollTimeLineItem item, Context context, ViewGroup pollItemHolders) {
        mQuestionTextView.setText(item.entry.question);
        mTimeTextView.setText(Utils.getRelativeTimeSpanString(item.getTimeStamp().getTime(), context));
        setupPollItems(item.entry, pollItemHolders);
    }

    private void setupPollItems(QuickPollEntry entry, ViewGroup pollItemHolders) {
        // Every current child is released before removal; once the pool holds 26 views, release
        // returns false and the extra rows are simply dropped.
        for (int i = 0; i < pollItemHolders.getChildCount(); i++) {
            View child = pollItemHolders.getChildAt(i);
            mPollItemPool.release((T) child);
        }

        // Pooled rows must be detached here, because addView below throws for a view that still
        // has a parent.
        pollItemHolders.removeAllViews();

        for (int i = 0; i < entry.options.size(); i++) {
            View child = mPollItemPool.acquire();
            if (child == null) {
                // create
                child = createOptionView();
            }

            // The index tells the subclass which option to show. With three options the loop binds
            // indexes 0, 1 and 2, in container order.
            bindOptionView((T) child, entry, i);

            pollItemHolders.addView(child);
        }
    }

    protected abstract T createOptionView();

    protected abstract void bindOptionView(T v, QuickPollEntry entry, int i);
}
