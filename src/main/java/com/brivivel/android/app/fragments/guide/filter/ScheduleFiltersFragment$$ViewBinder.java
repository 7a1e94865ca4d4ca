/*
 * ButterKnife binder for ScheduleFiltersFragment: it runs the base binding, then looks up
 * R.id.recycler_view as a required view and stores it in mRecyclerView. createUnbinder supplies
 * the subclass unbinder that later clears that field.
 */
package com.brivivel.android.app.fragments.guide.filter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.confl01ki5.R;

public class ScheduleFiltersFragment$$ViewBinder<T extends ScheduleFiltersFragment>
    extends BaseFilterFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on super.bind returning the unbinder made by createUnbinder below.
    ScheduleFiltersFragment$$ViewBinder$InnerUnbinder unbinder = (ScheduleFiltersFragment$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  @Override
  protected ScheduleFiltersFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ScheduleFiltersFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
