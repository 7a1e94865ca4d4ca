/*
 * Binds the view pager, header view and page indicator of a GuideDashboardFragment by looking each
 * id up in source and casting it to the field's type. It then hands back an unbinder that later
 * nulls those same fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.confl01ki5.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GuideDashboardFragment$$ViewBinder<T extends GuideDashboardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GuideDashboardFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required: a missing id makes the finder fail, and the quoted field name
    // becomes part of its message.
    target.mViewPager = (ViewPager) finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mHeaderView = (HeaderView) finder.castView((View)finder.findRequiredView(source, R.id.header_view, "field 'mHeaderView'"), R.id.header_view, "field 'mHeaderView'");
    target.mCirclePageIndicator = (CirclePageIndicator) finder.castView((View)finder.findRequiredView(source, R.id.pager_indicator, "field 'mCirclePageIndicator'"), R.id.pager_indicator, "field 'mCirclePageIndicator'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected GuideDashboardFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GuideDashboardFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
