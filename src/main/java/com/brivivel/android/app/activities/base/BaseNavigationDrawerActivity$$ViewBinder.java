/*
 * Butter Knife view binder for BaseNavigationDrawerActivity. It binds the parent's views through
 * super.bind, then looks up the toolbar, toolbar padding view and drawer layout by id and assigns
 * them to the activity.
 */
package com.brivivel.android.app.activities.base;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.activities.BaseMainActivity$$ViewBinder;
import com.brivivel.confl01ki5.R;

/* Generated class from Butter Knife. Do not modify! */
public class BaseNavigationDrawerActivity$$ViewBinder<T extends BaseNavigationDrawerActivity> extends BaseMainActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // This cast succeeds only if the parent's bind returns an unbinder made by the createUnbinder
    // override below.
    BaseNavigationDrawerActivity$$ViewBinder$InnerUnbinder unbinder = (BaseNavigationDrawerActivity$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);

    View view;
    // A required lookup. The quoted description names the field in the error raised if the layout
    // lacks this id.
    view = finder.findRequiredView(source, R.id.activity_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
    // The padding view is assigned as a plain View, so it needs no cast.
    target.mToolbarPaddingView = view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    return unbinder;
  }

  /**
   * Returning the subclass unbinder lets unbinding also clear the three views bound here.
   */
  @Override
  protected BaseNavigationDrawerActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseNavigationDrawerActivity$$ViewBinder$InnerUnbinder<>(target);
  }
}
