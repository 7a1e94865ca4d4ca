/*
 * Debounced click listener that the view binder places on the clear button; a click calls the
 * target controller's clear method, which hides the panel and runs its clear callback.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPanelController$$ViewBinder$1 extends DebouncingOnClickListener {
  final FilterPanelController$$ViewBinder binder;
  final FilterPanelController controller;

  FilterPanelController$$ViewBinder$1(FilterPanelController$$ViewBinder binder, FilterPanelController controller) {
    this.binder = binder;
    this.controller = controller;
  }

  @Override
  public void doClick(View p0) {
    this.controller.clear();
  }
}
