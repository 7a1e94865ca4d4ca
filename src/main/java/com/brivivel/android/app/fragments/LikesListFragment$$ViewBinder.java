/*
 * Binds LikesListFragment's swipe layout and recycler view from a source object: each view is
 * looked up as required by id and cast to the field's type before assignment. No listeners are
 * set, so the returned unbinder only needs to null the fields.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class LikesListFragment$$ViewBinder<T extends LikesListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    LikesListFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  protected LikesListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LikesListFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
