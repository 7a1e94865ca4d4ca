/*
 * Click listener for the login row's create-profile button; it forwards each click that
 * DebouncingOnClickListener lets through to TimelineLoginViewHolder.onClick, with the clicked
 * view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimelineLoginViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
    final TimelineLoginViewHolder target;
    final TimelineLoginViewHolder$$ViewBinder binder;

    TimelineLoginViewHolder$$ViewBinder$1(TimelineLoginViewHolder$$ViewBinder binder, TimelineLoginViewHolder target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
