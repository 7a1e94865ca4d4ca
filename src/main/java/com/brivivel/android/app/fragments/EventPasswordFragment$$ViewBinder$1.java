/*
 * Click listener that the EventPasswordFragment view binder attaches to the check-in view; each
 * click that DebouncingOnClickListener lets through calls the fragment's onCheckInClick().
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventPasswordFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final EventPasswordFragment fragment;

    EventPasswordFragment$$ViewBinder$1(EventPasswordFragment$$ViewBinder viewBinder, EventPasswordFragment eventpasswordfragment) {
        super();
        binder = viewBinder;
        fragment = eventpasswordfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCheckInClick();
    }

    final EventPasswordFragment$$ViewBinder binder;
}
