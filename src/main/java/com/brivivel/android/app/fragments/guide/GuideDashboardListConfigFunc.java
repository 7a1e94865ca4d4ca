/*
 * Maps an AppStageConfig to whatever GuideDashboardListFragment.buildFeatureList returns, as an
 * RxJava Func1 tied to the fragment given to create. An argument of any other type fails the cast.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class GuideDashboardListConfigFunc implements Func1 {
  private final GuideDashboardListFragment fragment;

  private GuideDashboardListConfigFunc(GuideDashboardListFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(GuideDashboardListFragment fragment) {
    return new GuideDashboardListConfigFunc(fragment);
  }

  @Override
  public Object call(Object config) {
    return this.fragment.buildFeatureList(
      ((AppStageConfig) config)
    );
  }
}
