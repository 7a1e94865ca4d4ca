/*
 * Holds a root view and binds the subclass's ButterKnife fields from it as soon as it is
 * constructed.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.ButterKnife;

class BindableViewHolder {
    View view;

    public BindableViewHolder(View view) {
        this.view = view;
        ButterKnife.bind(this, view);
    }
}
