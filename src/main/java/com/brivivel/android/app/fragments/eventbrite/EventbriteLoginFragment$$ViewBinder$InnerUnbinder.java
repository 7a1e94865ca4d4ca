/*
 * Undoes what the EventbriteLoginFragment binder set up: it nulls the fragment's fields and
 * removes the click listeners from the three clickable views. bind must fill the three view fields
 * before unbind runs, because unbindViews calls methods on them.
 */
package com.brivivel.android.app.fragments.eventbrite;

import android.view.View;

import butterknife.Unbinder;

public class EventbriteLoginFragment$$ViewBinder$InnerUnbinder<T extends EventbriteLoginFragment> implements Unbinder {
  private T target;

  /**
   * The scan and login views have no field on the fragment, so this unbinder is the only holder
   * through which their listeners can be removed.
   */
  View scanView;
  View loginView;
  View buyTicketsView;

  protected EventbriteLoginFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.unbindViews(target);
      target = null;
    }
  }

  protected void unbindViews(T target) {
    target.mEmailEditText = null;
    target.mOrderIdEditText = null;
    // The listener is detached first and then the field is nulled, so the same view is not leaked
    // with a live callback.
    this.buyTicketsView.setOnClickListener(null);
    target.buyTicketsButton = null;
    this.scanView.setOnClickListener(null);
    this.loginView.setOnClickListener(null);
    target.mCameraViews = null;
  }
}
