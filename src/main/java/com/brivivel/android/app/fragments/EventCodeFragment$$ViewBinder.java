/*
 * Binds an EventCodeFragment to its layout: bind() finds the required enter_code view and stores
 * it in mEnterCode. It then finds the find_event view, records it on the unbinder and attaches a
 * listener that calls onFindEventClick(). The returned unbinder undoes both steps.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class EventCodeFragment$$ViewBinder<T extends EventCodeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        EventCodeFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.enter_code, "field 'mEnterCode'");
        target.mEnterCode = finder.castView(view, R.id.enter_code, "field 'mEnterCode'");
        view = finder.findRequiredView(source, R.id.find_event, "method 'onFindEventClick'");
        // Kept on the unbinder so that unbind() can later remove the listener from this same view.
        unbinder.findEventView = view;
        view.setOnClickListener(new EventCodeFragment$$ViewBinder$1(this, target));
        return unbinder;
    }

    protected EventCodeFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new EventCodeFragment$$ViewBinder$InnerUnbinder<>(target);
    }




}
