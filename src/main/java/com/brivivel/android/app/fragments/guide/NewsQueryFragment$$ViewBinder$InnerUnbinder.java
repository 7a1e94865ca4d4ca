/*
 * Extends the base query unbinder for NewsQueryFragment. After the base views are released, it
 * nulls the empty-text field and removes the click listener from the list view.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.base.BaseQueryFragment$$ViewBinder$InnerUnbinder;

public class NewsQueryFragment$$ViewBinder$InnerUnbinder<T extends NewsQueryFragment> extends BaseQueryFragment$$ViewBinder$InnerUnbinder<T> {
  /**
   * Set by NewsQueryFragment$$ViewBinder.bind, so unbindViews can reach the list after the
   * fragment's own fields are gone. The cast in unbindViews needs this to hold the AdapterView
   * found under R.id.list.
   */
  View listView;

  protected NewsQueryFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override protected void unbindViews(T target) {
    super.unbindViews(target);
    target.mEmptyTextView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
  }
}
