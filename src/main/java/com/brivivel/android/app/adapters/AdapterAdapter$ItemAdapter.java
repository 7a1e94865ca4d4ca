package com.brivivel.android.app.adapters;

/**
 * contract that allow to access underling data from {@link android.support.v7.widget.RecyclerView.Adapter}
 */
@Deprecated
public interface AdapterAdapter$ItemAdapter<T> {
    /**
     * Returns the item at a position in the same range as the adapter's item count.
     */
    T getItem(int position);
}
