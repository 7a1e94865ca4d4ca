/*
 * Looks up the pager, progress layout and tab layout by id in the given source and writes them
 * into the fragment's package-private fields. It returns an InnerUnbinder that later nulls those
 * same fields, and createUnbinder is the hook for supplying that unbinder.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class InteractiveMapFeatureFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name is only used in that
    // error message; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    return unbinder;
  }

  protected InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new InteractiveMapFeatureFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
