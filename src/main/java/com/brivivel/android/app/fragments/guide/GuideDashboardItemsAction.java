/*
 * Hands each emitted value to GuideDashboardFragment.setupPager as an RxJava Action1, after
 * casting it to a raw ArrayList. A value of another type fails that cast.
 */
package com.brivivel.android.app.fragments.guide;

import java.util.ArrayList;

import rx.functions.Action1;

final class GuideDashboardItemsAction implements Action1 {
  private final GuideDashboardFragment fragment;

  private GuideDashboardItemsAction(GuideDashboardFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuideDashboardFragment fragment) {
    return new GuideDashboardItemsAction(fragment);
  }

  @Override
  public void call(Object items) {
    this.fragment.setupPager((ArrayList) items);
  }
}
