/*
 * Binds MapFiltersFragment's recycler view with ButterKnife on top of the base filter fragment's
 * bindings. It also supplies the matching unbinder, so both levels' fields are released together.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;

public class MapFiltersFragment$$ViewBinder<T extends MapFiltersFragment> extends BaseFilterFragment$$ViewBinder<T> {


  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast expects the base bind to return this class's unbinder type, which createUnbinder
    // below builds.
    MapFiltersFragment$$ViewBinder$InnerUnbinder<T> unbinder = (MapFiltersFragment$$ViewBinder$InnerUnbinder<T>) super.bind(finder, target, source);

    View view;
    // findRequiredView fails if R.id.recycler_view is missing from the source, and its error
    // message names the field.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  @Override
  protected MapFiltersFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MapFiltersFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
