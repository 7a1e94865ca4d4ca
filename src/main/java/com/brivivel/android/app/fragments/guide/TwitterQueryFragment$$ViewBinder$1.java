/*
 * Forwards item clicks on the bound list to TwitterQueryFragment.onItemClick with the same parent,
 * view, position and id. The binder installs one of these on the list, and the unbinder takes it
 * off again.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

class TwitterQueryFragment$$ViewBinder$1 implements AdapterView.OnItemClickListener {
  final TwitterQueryFragment$$ViewBinder binder;

  final TwitterQueryFragment fragment;

  TwitterQueryFragment$$ViewBinder$1(TwitterQueryFragment$$ViewBinder binder,
      TwitterQueryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.fragment.onItemClick(parent, view, position, id);
  }
}
