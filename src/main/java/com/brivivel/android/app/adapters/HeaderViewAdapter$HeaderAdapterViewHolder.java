/*
 * Wraps a row for HeaderViewAdapter. sourceHolder is the source adapter's own holder for a content
 * row and null for a header, which is how the bind, detach and recycle calls tell the two apart.
 */
package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderViewAdapter$HeaderAdapterViewHolder<SourceVH extends RecyclerView.ViewHolder> extends RecyclerView.ViewHolder {

        final SourceVH sourceHolder;

        public HeaderViewAdapter$HeaderAdapterViewHolder(View itemView, SourceVH sourceHolder) {
            super(itemView);
            this.sourceHolder = sourceHolder;
        }
    }
