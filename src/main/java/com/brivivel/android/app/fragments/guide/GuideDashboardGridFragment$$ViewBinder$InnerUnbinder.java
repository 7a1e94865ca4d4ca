/*
 * Undoes the grid fragment's binding and can run only once. It removes the click listener from the
 * bound grid and then nulls the grid field; a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class GuideDashboardGridFragment$$ViewBinder$InnerUnbinder<T extends GuideDashboardGridFragment> implements Unbinder {
  /**
   * Set in bind before the unbinder is returned; clearFields depends on it being non-null.
   */
  View boundView;

  private T target;

  protected GuideDashboardGridFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    ((AdapterView<?>) boundView).setOnItemClickListener(null);
    target.mGridView = null;
  }
}
