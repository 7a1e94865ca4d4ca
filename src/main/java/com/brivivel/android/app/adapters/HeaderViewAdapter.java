/*
 * Places a list of header views above the rows of another RecyclerView adapter. Positions, ids and
 * view types below the header count belong to headers. Everything else is shifted by that count
 * and forwarded to the source adapter, and the source's change events are shifted back through
 * HeaderViewAdapter$1.
 */
package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HeaderViewAdapter<SourceVH extends RecyclerView.ViewHolder, Adapter extends RecyclerView.Adapter<SourceVH>> extends RecyclerView.Adapter<HeaderViewAdapter$HeaderAdapterViewHolder<SourceVH>> {

    private List<View> mHeaders;
    public final Adapter source;

    public HeaderViewAdapter(List<View> headers, Adapter source) {
        this.mHeaders = headers;
        this.source = source;

        // The observer shares the headers list, so its offsets track the current header count.
        // Stable ids are turned on only if the source uses them.
        source.registerAdapterDataObserver(new HeaderViewAdapter$1(this, headers));
        setHasStableIds(source.hasStableIds());
    }

    /**
     * Headers use their position as id. Source ids are shifted by the header count, so with 2
     * headers a source item with id 5 gets id 7.
     */
    @Override
    public long getItemId(int position) {
        return position < mHeaders.size() ?
                position : // stable ids for headers
                source.getItemId(position - mHeaders.size()) + mHeaders.size(); // offset by headers
    }

    public Adapter getSourceAdapter() {
        return source;
    }

    @Override
    public HeaderViewAdapter$HeaderAdapterViewHolder<SourceVH> onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderViewAdapter$HeaderAdapterViewHolder<SourceVH> headerVh;
        if (viewType < mHeaders.size()) {
            View v = mHeaders.get(viewType);
            v.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerVh = new HeaderViewAdapter$HeaderAdapterViewHolder(v, null);
        } else {
            SourceVH vh = source.onCreateViewHolder(parent, viewType - mHeaders.size());
            headerVh = new HeaderViewAdapter$HeaderAdapterViewHolder(vh.itemView, vh);
        }
        return headerVh;
    }

    @Override
    public void onBindViewHolder(HeaderViewAdapter$HeaderAdapterViewHolder<SourceVH> holder, int position) {
        if (position < mHeaders.size())  {
            // header
        } else {
            source.onBindViewHolder(holder.sourceHolder, position - mHeaders.size());
        }
    }

    @Override
    public void onViewDetachedFromWindow(HeaderViewAdapter$HeaderAdapterViewHolder<SourceVH> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.sourceHolder != null)
            source.onViewDetachedFromWindow(holder.sourceHolder);
    }

    @Override
    public void onViewRecycled(HeaderViewAdapter$HeaderAdapterViewHolder<SourceVH> holder) {
        super.onViewRecycled(holder);
        if (holder.sourceHolder != null)
            source.onViewRecycled(holder.sourceHolder);
    }

    @Override
    public int getItemCount() {
        return source.getItemCount() + mHeaders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mHeaders.size() ?
                position : // a header's view type is its position
                source.getItemViewType(position - mHeaders.size()) + mHeaders.size(); // offset by headers
    }
}
