/*
 * Looks up the fragment's swipe layout, recycler view and empty-state view in source through the
 * Finder and stores them in its fields. All three ids go through findRequiredView. The first two
 * are cast to their concrete widget types, while the empty view stays a plain View. The returned
 * unbinder, made by the overridable createUnbinder hook before any lookup, later nulls the same
 * three fields.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

/** @noinspection ALL*/
public class BookmarkByEventFragment$$ViewBinder<T extends BookmarkByEventFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BookmarkByEventFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.no_bookmarks, "field 'mEmptyView'");
    target.mEmptyView = view;
    return unbinder;
  }

  protected BookmarkByEventFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BookmarkByEventFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
