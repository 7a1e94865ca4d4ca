package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter$OnItemClickListener;

/**
 * Item click listener; the clicked item arrives untyped and is passed to selectItem without a
 * cast.
 */
final class AddTagItemSelectedListener implements AbstractCustomViewAdapter$OnItemClickListener {

    private final AddTagFragment fragment;

    private AddTagItemSelectedListener(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static AbstractCustomViewAdapter$OnItemClickListener create(AddTagFragment addTagFragment) {
        return new AddTagItemSelectedListener(addTagFragment);
    }

    @Override
    public void onItemClick(Object obj) {
        this.fragment.selectItem(obj);
    }
}
