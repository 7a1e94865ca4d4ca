package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter$OnItemClickListener;

/**
 * Item click listener; the clicked item arrives untyped and is passed to selectAttendeeItem
 * without a cast.
 */
final class AddTagAttendeeSelectedListener implements AbstractCustomViewAdapter$OnItemClickListener {

    private final AddTagFragment fragment;

    private AddTagAttendeeSelectedListener(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static AbstractCustomViewAdapter$OnItemClickListener create(AddTagFragment addTagFragment) {
        return new AddTagAttendeeSelectedListener(addTagFragment);
    }

    @Override
    public void onItemClick(Object obj) {
        this.fragment.selectAttendeeItem(obj);
    }
}
