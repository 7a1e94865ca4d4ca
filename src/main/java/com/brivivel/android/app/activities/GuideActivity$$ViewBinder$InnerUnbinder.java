/*
 * Extends the base unbinder to also null GuideActivity's four tab views, the tab bar and the
 * toolbar. super.clearViews runs first so the no-internet view is cleared as well.
 */
package com.brivivel.android.app.activities;

public class GuideActivity$$ViewBinder$InnerUnbinder<T extends GuideActivity> extends BaseMainActivity$$ViewBinder$InnerUnbinder<T> {
  protected GuideActivity$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override
  protected void clearViews(T target) {
    super.clearViews(target);
    target.mGuideRootHome = null;
    target.mGuideRootBookmarks = null;
    target.mGuideRootNotes = null;
    target.mGuideRootSearch = null;
    target.mBottomTabBar = null;
    target.toolbar = null;
  }
}
