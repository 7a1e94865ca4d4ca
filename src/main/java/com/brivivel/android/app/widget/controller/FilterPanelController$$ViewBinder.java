/*
 * Binds a FilterPanelController to its views: it looks up the results layout and the count text
 * view by id, stores them in the target's fields, and attaches the clear-button listener. The
 * returned unbinder keeps the clear button so it can detach that listener later.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class FilterPanelController$$ViewBinder<T extends FilterPanelController> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FilterPanelController$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.filter_results_layout, "field 'mPanelLayout'");
    target.mPanelLayout = view;
    // castView fails with the given field description if the found view is not a TextView.
    view = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.results_count_text_view, "field 'mResultsCountTextView'"), R.id.results_count_text_view, "field 'mResultsCountTextView'");
    target.mResultsCountTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.clear_button, "method 'clear'");
    unbinder.clearButton = view;
    view.setOnClickListener(new FilterPanelController$$ViewBinder$1(this, target));
    return unbinder;
  }

  protected FilterPanelController$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new FilterPanelController$$ViewBinder$InnerUnbinder<>(target);
  }
}
