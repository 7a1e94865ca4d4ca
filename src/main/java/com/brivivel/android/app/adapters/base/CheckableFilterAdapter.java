/*
 * Base for recycler filter lists: each bound row gets an active or inactive checkmark depending on
 * whether its filter value is in selectedFilters, header items get a header background, and view
 * type is 1 for headers and 0 otherwise. The set is kept by reference rather than copied, so
 * changes its owner makes show on the next bind.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;

import com.brivivel.confl01ki5.R;

import java.util.Set;

import rx.functions.Action1;

public abstract class CheckableFilterAdapter<F, FH extends FilterViewHolder> extends ListRecyclerViewAdapter<F, FH> {
    protected final Context context;
    private final Set<String> selectedFilters;

    private Action1<F> listener;

    public CheckableFilterAdapter(Context context, Set<String> selectedFilters) {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public void onBindViewHolder(FH holder, int posiion) {
        F item = getItem(posiion);
        boolean isHeader = isHeaderItem(item);
        if (isHeader) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.bg_list_header));
        }

        if (selectedFilters.contains(getFilterValue(item))) {
            holder.setDrawable(R.drawable.ic_checkmark_active);
        } else {
            holder.setDrawable(R.drawable.ic_checkmark_unactive);
        }

        if (listener != null) {
            // The lambda captures the item bound now, so rebinding a recycled holder replaces its
            // listener with one for the new item.
            holder.itemView.setOnClickListener(v -> listener.call(item));
        }
    }

    protected abstract boolean isHeaderItem(F item);

    @Override
    public int getItemViewType(int position) {
        F item = getItem(position);
        return isHeaderItem(item) ? 1 : 0;
    }

    protected abstract String getFilterValue(F item);

    public void setOnItemClickListener(Action1<F> listener) {
        this.listener = listener;
    }
}
