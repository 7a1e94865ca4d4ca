/*
 * ButterKnife view binder that finds the required filter_name view in the source, casts it into
 * the holder's filterName and returns an unbinder that can later clear it.
 */
package com.brivivel.android.app.adapters.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class FilterViewHolder$$ViewBinder<T extends FilterViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FilterViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Throws if the layout has no filter_name view; the description names the field in that
        // error.
        view = finder.findRequiredView(source, R.id.filter_name, "field 'filterName'");
        target.filterName = finder.castView(view, R.id.filter_name, "field 'filterName'");
        return unbinder;
    }

    protected FilterViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new FilterViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
}
