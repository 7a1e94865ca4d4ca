/*
 * Binds the header view and list view of a GuideDashboardListFragment and routes list item clicks
 * to featureClick. It returns an unbinder that clears both fields and the listener.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.confl01ki5.R;

public class GuideDashboardListFragment$$ViewBinder<T extends GuideDashboardListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GuideDashboardListFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mHeaderView = (HeaderView) finder.castView((View)finder.findRequiredView(source, R.id.header_view, "field 'mHeaderView'"), R.id.header_view, "field 'mHeaderView'");
    View view;
    // This single required lookup backs both the list field and the click handler.
    view = (View) finder.findRequiredView(source, R.id.list, "field 'mListView' and method 'featureClick'");
    target.mListView = (ListView) finder.castView(view, R.id.list, "field 'mListView'");
    // Stored so that unbind can detach the listener from the same view.
    unbinder.boundView = view;
    ((AdapterView<?>)view).setOnItemClickListener(
      new GuideDashboardListFragment$$ViewBinder$1(this, target)
    );
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply an unbinder that clears more fields.
   */
  protected GuideDashboardListFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GuideDashboardListFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
