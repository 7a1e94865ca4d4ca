/*
 * Base holder for bookmark rows that keeps the item view in rootView and binds the subclass's
 * annotated view fields during construction.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    View rootView;

    public BaseViewHolder(View v) {
        super(v);
        this.rootView = v;
        ButterKnife.bind(this, v);
    }
}
