package com.brivivel.android.app.adapters.base;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.adapters.AdapterAdapter$ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter backed by a list of items; swap replaces the items and refreshes the view.
 */
public abstract class ListRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements AdapterAdapter$ItemAdapter<T> {
    /**
     * Never null: it starts empty, and swap turns null into an empty list.
     */
    private List<T> items = new ArrayList<>();

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getItemCount()-1.
        return items.get(position);
    }

    /**
     * The adapter's own list: callers may add to it, then notify.
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given items (null means none) and redraws the whole list.
     */
    public void swap(List<T> newItems) {
        // Copied so later edits to the caller's list do not change what is shown until the next
        // swap.
        items = newItems == null ? new ArrayList<T>() : new ArrayList<>(newItems);
        notifyDataSetChanged();
    }
}
