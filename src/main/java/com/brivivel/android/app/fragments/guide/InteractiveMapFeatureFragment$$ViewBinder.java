package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.e_2;

import com.brivivel.confl01ki5.R;

/**
 * Binds the pager, the progress layout and the tab layout from the source to the fragment's
 * fields. Each field needs two finder calls: one to look up the view and one to give it the
 * field's type. The message string names the field when the view is missing.
 */
public class InteractiveMapFeatureFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment> implements e_2<T> {
  @Override public Unbinder bind(final b_2 finder, final T target, Object source) {
    InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.a(view, R.id.pager, "field 'mViewPager'");
    view = finder.a(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.a(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.a(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.a(view, R.id.tab_layout, "field 'mTabLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to clear extra fields of their own.
   */
  protected InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
