/*
 * Item-click listener that passes only the clicked position to the grid fragment's onItemClick and
 * drops the parent, row view and id; it keeps the binder and fragment it was built with.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

class GuideDashboardGridFragment$$ViewBinder$1 implements AdapterView.OnItemClickListener {
  final GuideDashboardGridFragment$$ViewBinder binder;

  final GuideDashboardGridFragment fragment;

  GuideDashboardGridFragment$$ViewBinder$1(GuideDashboardGridFragment$$ViewBinder binder,
      GuideDashboardGridFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onItemClick(position);
  }
}
