/*
 * Connects the filter screen's apply_button and reset_button to the fragment. The apply button is
 * stored in mApplyButton and calls showResults; reset calls reset.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class BaseFilterFragment$$ViewBinder<T extends BaseFilterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BaseFilterFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = finder.castView(view, R.id.apply_button, "field 'mApplyButton'");
    unbinder.applyButtonView = view;
    view.setOnClickListener(new BaseFilterFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.reset_button, "method 'reset'");
    unbinder.resetButtonView = view;
    view.setOnClickListener(new BaseFilterFragment$$ViewBinder$2(this, target));
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an extended unbinder.
   */
  protected BaseFilterFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseFilterFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
