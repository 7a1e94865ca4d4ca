/*
 * Binds an EventPasswordFragment to its layout: bind() finds the required access_code view and
 * stores it in accessCode. It then finds the check_in view, records it on the unbinder and
 * attaches a listener that calls onCheckInClick(). The returned unbinder undoes both steps.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class EventPasswordFragment$$ViewBinder<T extends EventPasswordFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        EventPasswordFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.access_code, "field 'accessCode'");
        target.accessCode = finder.castView(view, R.id.access_code, "field 'accessCode'");
        view = finder.findRequiredView(source, R.id.check_in, "method 'onCheckInClick'");
        // Kept on the unbinder so that unbind() can later remove the listener from this same view.
        unbinder.checkInView = view;
        view.setOnClickListener(new EventPasswordFragment$$ViewBinder$1(this, target));
        return unbinder;
    }

    protected EventPasswordFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new EventPasswordFragment$$ViewBinder$InnerUnbinder<>(target);
    }




}
