/*
 * Adapts a view click into a call on MenuEventAdapter.onCheckoutClick, carrying a tuple captured
 * when the listener is made; the adapter and tuple are fixed at creation and never reassigned.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.providers.ReactiveDataFacade;

/**
 * Click listener that binds a MenuEventAdapter to one ReactiveDataFacade.EventCardTuple, so every
 * click passes that same tuple.
 */
final class EventCardClickListener implements View.OnClickListener {
    private final MenuEventAdapter adapter;
    private final ReactiveDataFacade.EventCardTuple tuple;

    private EventCardClickListener(MenuEventAdapter adapter, ReactiveDataFacade.EventCardTuple tuple) {
        this.adapter = adapter;
        this.tuple = tuple;
    }

    public static View.OnClickListener create(MenuEventAdapter adapter, ReactiveDataFacade.EventCardTuple tuple) {
        return new EventCardClickListener(adapter, tuple);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is forwarded unchanged as the second argument.
        adapter.onCheckoutClick(tuple, v);
    }
}
