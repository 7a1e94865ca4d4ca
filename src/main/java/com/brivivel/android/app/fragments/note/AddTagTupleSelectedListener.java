/*
 * Adapter item click listener that treats each clicked item as an event-card tuple and hands it to
 * AddTagFragment.selectEvent; instances come only from create.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter$OnItemClickListener;
import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

final class AddTagTupleSelectedListener implements AbstractCustomViewAdapter$OnItemClickListener {

    private final AddTagFragment fragment;

    private AddTagTupleSelectedListener(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static AbstractCustomViewAdapter$OnItemClickListener create(AddTagFragment addTagFragment) {
        return new AddTagTupleSelectedListener(addTagFragment);
    }

    @Override
    public void onItemClick(Object obj) {
        // Unlike the attendee and item listeners, this one casts the clicked item, so a click on
        // any other item type throws ClassCastException.
        this.fragment.selectEvent((EventCardTuple) obj);
    }
}
