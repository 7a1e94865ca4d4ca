/*
 * Finds the list, swipe-refresh and progress views by resource id in the given source, casts them
 * and stores them in the fragment's fields. It returns an unbinder that later nulls those same
 * fields.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class BaseQueryFragment$$ViewBinder<T extends BaseQueryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, and createUnbinder is protected, so a subclass
    // binder can return an unbinder that also clears its own fields.
    BaseQueryFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description names the field in the error Butter Knife raises when the id is
    // missing or the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.list, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = (ProgressLayout) finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  protected BaseQueryFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseQueryFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
