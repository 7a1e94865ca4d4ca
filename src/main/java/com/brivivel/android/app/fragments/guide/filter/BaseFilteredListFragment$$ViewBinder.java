/*
 * Looks up each required view of a BaseFilteredListFragment in the given source, casts it to its
 * field's type and stores it in the fragment. It then returns an unbinder that later clears those
 * same fields. If an id is absent, findRequiredView fails and reports the quoted field
 * description, so binding stops at the first missing view.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.confl01ki5.R;

public class BaseFilteredListFragment$$ViewBinder<T extends BaseFilteredListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the target. Subclasses override
    // createUnbinder to return an unbinder that also clears their own fields.
    BaseFilteredListFragment$$ViewBinder$InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.filter_results_layout, "field 'mFilterResultsView'");
    // The view is stored without a cast because the field is a plain View.
    target.mFilterResultsView = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mStickyHeaderLayout = finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    return unbinder;
  }

  protected BaseFilteredListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseFilteredListFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
