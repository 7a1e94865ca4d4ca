/*
 * Binds the three views of FeatureBookmarksFragment with ButterKnife: bind looks each one up by id
 * in source, stores it in the fragment's field and returns the unbinder that later clears those
 * same fields.
 */
package com.brivivel.android.app.fragments.bookmarks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class FeatureBookmarksFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.bookmarks.FeatureBookmarksFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but only holds the target; the field assignments below are
    // what it will later undo.
    FeatureBookmarksFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, naming the field in its message, when the id is absent from source;
    // castView then converts the view to the field's type, so a view of another class also fails
    // here.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mEmptyView = finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  protected FeatureBookmarksFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new FeatureBookmarksFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
