/*
 * Butter Knife unbinder that first lets the parent unbinder clear its own views, then nulls the
 * toolbar, padding view and drawer layout references so the activity stops holding them.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.activities.BaseMainActivity$$ViewBinder$InnerUnbinder;

/* Generated class from Butter Knife. Do not modify! */
public class BaseNavigationDrawerActivity$$ViewBinder$InnerUnbinder<T extends BaseNavigationDrawerActivity> extends BaseMainActivity$$ViewBinder$InnerUnbinder<T> {
  protected BaseNavigationDrawerActivity$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override protected void clearViews(T target) {
    super.clearViews(target);
    target.toolbar = null;
    target.mToolbarPaddingView = null;
    target.mDrawerLayout = null;
  }
}
