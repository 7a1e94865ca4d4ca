/*
 * Undoes the list fragment's binding and can run only once. It nulls the header field, removes the
 * click listener from the bound list, then nulls the list field; a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class GuideDashboardListFragment$$ViewBinder$InnerUnbinder<T extends GuideDashboardListFragment> implements Unbinder {
  /**
   * Set in bind before the unbinder is returned; clearFields needs it to be non-null.
   */
  View boundView;

  private T target;

  protected GuideDashboardListFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mHeaderView = null;
    ((AdapterView<?>) boundView).setOnItemClickListener(null);
    target.mListView = null;
  }
}
