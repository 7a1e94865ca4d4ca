/*
 * Shows a fixed poll-thanks layout inside the shared item frame; bindView sets no data, so every
 * bound item looks the same.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.confl01ki5.R;

public class PollThanksTimeLineViewHolder extends TimelineViewHolder {

    /**
     * Custom-store key prefix; for non-public polls, the question holder saves the vote time under
     * this prefix plus the poll id.
     */
    public static final String PREFIX = "showCongratsFor:";

    protected PollThanksTimeLineViewHolder(BaseSocialContentAdapter adapter, ViewGroup itemViewGroup) {
        super(adapter, createView(LayoutInflater.from(itemViewGroup.getContext()), itemViewGroup));
    }

    @Override
    protected void bindView(final TimeLineItem item, Context context) {

    }

    private static View createView(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup root = inflateItemLayout(parent);
        return inflater.inflate(R.layout.timeline_poll_thanks, root, true);
    }

}
