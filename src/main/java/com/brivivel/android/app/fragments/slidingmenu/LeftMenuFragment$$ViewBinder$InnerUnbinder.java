/*
 * Holds the fragment and the six views that got listeners during binding, so that unbinding can
 * detach those listeners and null every view field the binder set on the fragment. unbind works
 * once: it clears the target afterwards, and a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class LeftMenuFragment$$ViewBinder$InnerUnbinder<T extends LeftMenuFragment> implements Unbinder {
  private T target;

  View menuListView;

  View backToEventsContainer;

  View poweredByContainer;

  View profileContainerView;

  View searchButtonView;

  View createProfileButtonView;

  protected LeftMenuFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  /**
   * The binder must have filled every view field before this runs, or the listener removal throws
   * NullPointerException. The list view is stored as a plain View, so it is cast back to
   * AdapterView to clear its item listener.
   */
  protected void unbindViews(T target) {
    ((AdapterView<?>) menuListView).setOnItemClickListener(null);
    target.mMenuListView = null;
    target.mCreateAccountLayout = null;
    backToEventsContainer.setOnClickListener(null);
    target.backToEventsView = null;
    poweredByContainer.setOnClickListener(null);
    target.poweredByBrivivelContainer = null;
    target.backToEventsArrow = null;
    profileContainerView.setOnClickListener(null);
    target.profileContainer = null;
    searchButtonView.setOnClickListener(null);
    target.searchView = null;
    target.poweredByBrivivelInfo = null;
    target.poweredByBrivivel = null;
    createProfileButtonView.setOnClickListener(null);
    target.createProfileButton = null;
    target.statusBarPaddingView = null;
    target.rootLayout = null;
  }
}
