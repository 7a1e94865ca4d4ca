/*
 * Delivers each emitted value, cast to a raw ArrayList, to GuideDashboardListFragment.showFeatures
 * through the fragment captured by create. Values of other types fail the cast.
 */
package com.brivivel.android.app.fragments.guide;

import java.util.ArrayList;

import rx.functions.Action1;

final class GuideDashboardListItemsAction implements Action1 {
  private final GuideDashboardListFragment fragment;

  private GuideDashboardListItemsAction(GuideDashboardListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuideDashboardListFragment fragment) {
    return new GuideDashboardListItemsAction(fragment);
  }

  @Override
  public void call(Object items) {
    this.fragment.showFeatures((ArrayList) items);
  }
}
