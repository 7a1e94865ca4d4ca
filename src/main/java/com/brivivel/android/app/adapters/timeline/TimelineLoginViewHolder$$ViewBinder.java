/*
 * Binds the login row: it finds the required create-profile button, records it in the unbinder so
 * the listener can be removed later, and wires a debounced click to the holder's onClick.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class TimelineLoginViewHolder$$ViewBinder<T extends TimelineLoginViewHolder> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        TimelineLoginViewHolder$$ViewBinder$InnerUnbinder<T> view$InnerUnbinder = createUnbinder(target);
        // The description names the bound method, so a missing button is reported against onClick.
        View view = (View) finder.findRequiredView(source, R.id.create_profile_button, "method 'onClick'");
        view$InnerUnbinder.button = view;
        view.setOnClickListener(new TimelineLoginViewHolder$$ViewBinder$1(this, target));
        return view$InnerUnbinder;
    }

    protected TimelineLoginViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new TimelineLoginViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
}
