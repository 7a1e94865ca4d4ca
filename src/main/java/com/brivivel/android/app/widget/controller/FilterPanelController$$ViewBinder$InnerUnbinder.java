/*
 * Undoes a FilterPanelController binding by nulling the two bound view fields and removing the
 * clear button's click listener.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import butterknife.Unbinder;

public class FilterPanelController$$ViewBinder$InnerUnbinder<T extends FilterPanelController> implements Unbinder {
  private T target;

  View clearButton;

  protected FilterPanelController$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because the target was nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.mPanelLayout = null;
    target.mResultsCountTextView = null;

    clearButton.setOnClickListener(null);
  }
}
