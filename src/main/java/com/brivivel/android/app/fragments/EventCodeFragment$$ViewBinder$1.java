/*
 * Click listener that the EventCodeFragment view binder attaches to the find-event view; each
 * click that DebouncingOnClickListener lets through is forwarded to the fragment's
 * onFindEventClick().
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventCodeFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final EventCodeFragment fragment;

    EventCodeFragment$$ViewBinder$1(EventCodeFragment$$ViewBinder viewBinder, EventCodeFragment eventcodefragment) {
        super();
        binder = viewBinder;
        fragment = eventcodefragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFindEventClick();
    }

    final EventCodeFragment$$ViewBinder binder;
}
