/*
 * Binds a MyScheduleFragment's list and empty-state views from a source and returns the unbinder
 * that later releases them.
 */
package com.brivivel.android.app.fragments.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class MyScheduleFragment$$ViewBinder<T extends MyScheduleFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // A missing id fails with the given field description, and castView checks that the found view
    // is a RecyclerView.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"),
        R.id.recycler_view, "field 'mRecyclerView'");
    // mEmpty stays a plain View, so it is only looked up and never cast.
    target.mEmpty = (View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    return unbinder;
  }

  /** Creates a unbinder class instance. Sub-classes may override this to create custom instances. */
  protected MyScheduleFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MyScheduleFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
