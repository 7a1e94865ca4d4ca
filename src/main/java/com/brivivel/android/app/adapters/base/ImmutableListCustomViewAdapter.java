/*
 * Keeps the adapter's rows in a private list that callers can read but not change. Both the
 * constructor and swap take a snapshot, so later edits to the caller's list never reach the
 * adapter.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Custom-view list adapter over a list that is never changed in place: swap replaces it with an
 * unmodifiable copy.
 */
public abstract class ImmutableListCustomViewAdapter<T, H> extends AbstractCustomViewAdapter<T, H> {
    private List<T> items;

    public ImmutableListCustomViewAdapter(Context context, int resource, Class<H> holderClass) {
        this(context, resource, Collections.<T>emptyList(), holderClass);
    }

    public ImmutableListCustomViewAdapter(Context context, int resource, List<T> items, Class<H> holderClass) {
        super(context, resource, holderClass);
        this.items = copyOf(items);
    }

    /**
     * Null becomes the empty list. Otherwise the items are copied into a new ArrayList before
     * wrapping, so the wrapper does not track the caller's list.
     */
    private static <T> List<T> copyOf(List<T> list) {
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the unmodifiable list itself, so add or set on it throws
     * UnsupportedOperationException.
     */
    public List<T> getItems() {
        return items;
    }

    public void swap(List<T> newItems) {
        items = copyOf(newItems);
        notifyDataSetChanged();
    }
}
