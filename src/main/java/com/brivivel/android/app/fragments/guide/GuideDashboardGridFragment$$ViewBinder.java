/*
 * Binds the grid view of a GuideDashboardGridFragment and routes its item clicks to the fragment's
 * onItemClick. It returns an unbinder that can undo both.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class GuideDashboardGridFragment$$ViewBinder<T extends GuideDashboardGridFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GuideDashboardGridFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One required lookup serves both the field and the click method, as its description string
    // says.
    view = (View) finder.findRequiredView(source, R.id.grid_view, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = (GridView) finder.castView(view, R.id.grid_view, "field 'mGridView'");
    // The unbinder keeps the raw view so that it can detach this listener during unbind.
    unbinder.boundView = view;
    ((AdapterView<?>)view).setOnItemClickListener(
      new GuideDashboardGridFragment$$ViewBinder$1(this, target)
    );
    return unbinder;
  }

  protected GuideDashboardGridFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GuideDashboardGridFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
