/*
 * Forwards change events from the wrapped source adapter to the HeaderViewAdapter. It adds the
 * header count to each position so the events land after the header rows. Moves and whole-set
 * changes are passed on as a full refresh.
 */
package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.List;

class HeaderViewAdapter$1 extends RecyclerView.AdapterDataObserver {
    final HeaderViewAdapter adapter;
    final List headers;

    HeaderViewAdapter$1(HeaderViewAdapter adapter, List headers) {
        this.adapter = adapter;
        this.headers = headers;
    }

    @Override
    public void onChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(offsetPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(offsetPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(offsetPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    /**
     * headers is the same list the adapter holds, so its current size is used. With 2 headers, a
     * source insert at 0 is reported at 2.
     */
    private int offsetPosition(int position) {
        return headers.size() + position;
    }
}
