package com.brivivel.android.app.fragments.note;

import android.view.LayoutInflater;

import java.util.List;

/**
 * rx.functions.Func1 holding a LayoutInflater with the fragment; the inflater is captured once and reused
 * for every List it maps.
 */
final class AddTagSearchAdapterMapper implements rx.functions.Func1 {

    private final AddTagFragment fragment;
    private final LayoutInflater inflater;

    private AddTagSearchAdapterMapper(AddTagFragment addTagFragment, LayoutInflater layoutInflater) {
        this.fragment = addTagFragment;
        this.inflater = layoutInflater;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment, LayoutInflater layoutInflater) {
        return new AddTagSearchAdapterMapper(addTagFragment, layoutInflater);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.mergeSections(this.inflater, (List) obj);
    }
}
