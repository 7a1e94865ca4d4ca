/*
 * Releases the bound RecyclerView after the base unbinder's work, so the fragment drops its view
 * reference on unbind.
 */
package com.brivivel.android.app.fragments.guide.filter;

public class ScheduleFiltersFragment$$ViewBinder$InnerUnbinder<T extends ScheduleFiltersFragment>
    extends BaseFilterFragment$$ViewBinder$InnerUnbinder<T> {
  protected ScheduleFiltersFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override
  protected void unbindViews(T target) {
    super.unbindViews(target);
    target.mRecyclerView = null;
  }
}
