/*
 * Lets a RecyclerView adapter back a ListView-style adapter. Count, items, ids and view types are
 * read straight from the wrapped adapter, and getView creates or reuses its view holders and binds
 * them through it. A data observer registered at construction turns each overridden change
 * callback into a full notifyDataSetChanged, so range details are dropped. Click listeners are
 * passed on only when the wrapped adapter is a ClickableAdapter.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;
import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter$OnItemClickListener;
import com.brivivel.android.app.adapters.base.ClickableAdapter;

/**
 * An adapter to map {@link android.support.v7.widget.RecyclerView.Adapter} to {@link android.widget.ListAdapter}
 *
 * @param <T> - type of underling data in the list
 * @param <VH> - type of {@link android.support.v7.widget.RecyclerView.ViewHolder}
 * @param <AdapterT> - type of adapter that supports {@link android.support.v7.widget.RecyclerView.Adapter} contract
 */
@Deprecated
public class AdapterAdapter<T, VH extends RecyclerView.ViewHolder, AdapterT extends RecyclerView.Adapter<VH> & AdapterAdapter$ItemAdapter<T>>
        extends AbstractCustomViewAdapter<T, VH> {
    private final AdapterT mRecyclerAdapter;
    /**
     * Returned by getViewTypeCount. The ListAdapter contract expects every type from
     * getItemViewType to lie from 0 to this count minus one.
     */
    private final int itemTypeCount;

    public AdapterAdapter(final Context context, AdapterT recyclerAdapter, int itemTypeCount) {
        super(context, null);

        mRecyclerAdapter = recyclerAdapter;
        this.itemTypeCount = itemTypeCount;

        recyclerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public AdapterAdapter(final Context context, AdapterT recyclerAdapter) {
        // One view type fits only a wrapped adapter that reports type 0 for every position.
        this(context, recyclerAdapter, 1);
    }

    @Override
    public int getCount() {
        return mRecyclerAdapter.getItemCount();
    }

    @Override
    public T getItem(int position) {
        return mRecyclerAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mRecyclerAdapter.getItemId(position);
    }

    @Override
    protected void bindView(VH holder, T item, int position, View convertView, ViewGroup parent) {
        // getView below builds and binds views itself, so this hook has no role here and throws if
        // called.
        throw new IllegalStateException("this should not be called");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is read first so that a newly created holder matches this position's view type.
        final int type = mRecyclerAdapter.getItemViewType(position);

        VH holder;

        // Each holder is stored as its item view's tag, so a recycled convertView can hand the
        // holder back.
        if (convertView == null) {
            holder = mRecyclerAdapter.createViewHolder(parent, type);
            holder.itemView.setTag(holder);
        } else {
            //noinspection unchecked
            holder = (VH) convertView.getTag();
            // A convertView without a holder tag gets a fresh holder, and the convertView itself
            // is then not returned.
            if (holder == null) {
                holder = mRecyclerAdapter.createViewHolder(parent, type);
                holder.itemView.setTag(holder);
            }
        }

        // New and reused holders are both rebound to the current position.
        mRecyclerAdapter.bindViewHolder(holder, position);

        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return itemTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return mRecyclerAdapter.getItemViewType(position);
    }

    @Override
    public void setOnItemClickListener(AbstractCustomViewAdapter$OnItemClickListener<T> onItemClickListener) {
        //noinspection unchecked
        if (mRecyclerAdapter instanceof ClickableAdapter) {
            ((ClickableAdapter) mRecyclerAdapter).setOnItemClickListener(onItemClickListener);
        } else {
            // The listener is dropped here, and only a debug log line records it.
            timber.log.Timber.d("underling adapter %s is not Clickable", mRecyclerAdapter);
        }
    }
}
