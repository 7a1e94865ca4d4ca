/*
 * Forwards each item click on the menu list to the fragment's onItemClick, passing the parent, row
 * view, position and id through unchanged.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.AdapterView;

class LeftMenuFragment$$ViewBinder$1 implements AdapterView.OnItemClickListener {
  final LeftMenuFragment$$ViewBinder binder;

  final LeftMenuFragment target;

  LeftMenuFragment$$ViewBinder$1(LeftMenuFragment$$ViewBinder binder, LeftMenuFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onItemClick(parent, view, position, id);
  }
}
