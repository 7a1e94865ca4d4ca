/*
 * Binds SchedulePagerFragment's pager, tab layout and progress layout fields to views found by
 * resource id, using ButterKnife's Finder. bind creates the unbinder first, then fills the three
 * fields. It returns the unbinder so the caller can later clear them.
 */
package com.brivivel.android.app.fragments.schedule;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class SchedulePagerFragment$$ViewBinder<T extends SchedulePagerFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // Created before the lookups; it holds the target whose fields it later sets to null.
    Unbinder unbinder = createUnbinder(target);
    // The quoted field text is the description used in the finder's error when the view is missing
    // or has the wrong type.
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"),
        R.id.pager, "field 'mViewPager'");
    target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"),
        R.id.tab_layout, "field 'mTabLayout'");
    target.mProgressLayout = (ProgressLayout) finder.castView((View) finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"),
        R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  /** Creates a unbinder class instance. Sub-classes may override this to create custom instances. */
  protected SchedulePagerFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SchedulePagerFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
