/*
 * Finds the view pager, progress layout and tab layout in the source by id, casts each one and
 * assigns it to PagerFragment. It returns an unbinder that nulls the same three fields. A missing
 * view or a wrong type makes the finder fail during bind, and its message names the quoted field.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class PagerFragment$$ViewBinder<T extends PagerFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is created before any field is assigned, so a subclass that overrides
    // createUnbinder gets the target before the views are bound.
    PagerFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = (ProgressLayout) finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    return unbinder;
  }

  /**
   * This is a separate method so subclasses can return their own unbinder type, which bind then
   * returns unchanged.
   */
  protected PagerFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PagerFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
