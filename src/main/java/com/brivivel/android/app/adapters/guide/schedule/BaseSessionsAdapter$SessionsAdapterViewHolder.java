/*
 * Base row holder that binds its subclass's annotated view fields from the item view during
 * construction, before subclass constructor bodies run.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseSessionsAdapter$SessionsAdapterViewHolder extends RecyclerView.ViewHolder {

    public BaseSessionsAdapter$SessionsAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
