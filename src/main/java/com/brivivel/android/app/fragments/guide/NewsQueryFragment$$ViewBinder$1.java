/*
 * Adapts the list's item click callback to the fragment's onItemClick, passing parent, view,
 * position and id through unchanged. NewsQueryFragment$$ViewBinder creates one per bind and
 * installs it on the list view.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

class NewsQueryFragment$$ViewBinder$1 implements AdapterView.OnItemClickListener {
  final NewsQueryFragment$$ViewBinder binder;
  final NewsQueryFragment fragment;

  NewsQueryFragment$$ViewBinder$1(NewsQueryFragment$$ViewBinder binder, NewsQueryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.fragment.onItemClick(parent, view, position, id);
  }
}
