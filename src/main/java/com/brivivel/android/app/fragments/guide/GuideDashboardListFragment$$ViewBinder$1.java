/*
 * Item-click listener that passes only the clicked position to the list fragment's featureClick
 * and drops the parent, row view and id; it keeps the binder and fragment it was built with.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

class GuideDashboardListFragment$$ViewBinder$1 implements AdapterView.OnItemClickListener {
  final GuideDashboardListFragment$$ViewBinder binder;

  final GuideDashboardListFragment fragment;

  GuideDashboardListFragment$$ViewBinder$1(GuideDashboardListFragment$$ViewBinder binder,
      GuideDashboardListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.featureClick(position);
  }
}
