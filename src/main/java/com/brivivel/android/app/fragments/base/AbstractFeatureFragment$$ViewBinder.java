/*
 * Fills an AbstractFeatureFragment's empty-text, no-content and sticky-header fields from an
 * inflated view and returns an unbinder that later nulls the same fields. bind must run after
 * those views exist, because every id is looked up as required.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.confl01ki5.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public class AbstractFeatureFragment$$ViewBinder<T extends AbstractFeatureFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent and castView fails if the view has another type,
    // so a layout missing any of the three views fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'");
    target.mEmptyTextView = (TextView) finder.castView(view, R.id.empty_text, "field 'mEmptyTextView'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'");
    target.mNoContentTextView = (TextView) finder.castView(view, R.id.no_content, "field 'mNoContentTextView'");
    view = finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    target.mStickyHeaderLayout = (StickyHeaderLayout) finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
    return unbinder;
  }

  /**
   * Because this method is protected, a subclass binder can return its own unbinder type here.
   */
  protected AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
