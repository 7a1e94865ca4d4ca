/*
 * Binds GuideActivity's views on top of the base binding. super.bind fills the no-internet view
 * and, because createUnbinder is overridden here, returns a GuideActivity unbinder; that is what
 * makes the cast at the start of bind valid. Each further required view is looked up by id and
 * stored in its field.
 */
package com.brivivel.android.app.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.confl01ki5.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> extends BaseMainActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GuideActivity$$ViewBinder$InnerUnbinder unbinder = (GuideActivity$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.guide_root_home, "field 'mGuideRootHome'");
    target.mGuideRootHome = view;
    view = finder.findRequiredView(source, R.id.guide_root_bookmarks, "field 'mGuideRootBookmarks'");
    target.mGuideRootBookmarks = view;
    view = finder.findRequiredView(source, R.id.guide_root_notes, "field 'mGuideRootNotes'");
    target.mGuideRootNotes = view;
    view = finder.findRequiredView(source, R.id.guide_root_search, "field 'mGuideRootSearch'");
    target.mGuideRootSearch = view;
    view = finder.findRequiredView(source, R.id.bottom_tab_bar, "field 'mBottomTabBar'");
    target.mBottomTabBar = view;
    view = finder.findRequiredView(source, R.id.activity_toolbar, "field 'toolbar'");
    // castView converts the found view to the Toolbar type of the field, and the field text is
    // used in the error if the types do not match.
    target.toolbar = finder.castView(view, R.id.activity_toolbar, "field 'toolbar'");
    return unbinder;
  }

  @Override
  protected GuideActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GuideActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
