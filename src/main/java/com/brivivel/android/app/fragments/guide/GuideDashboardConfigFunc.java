/*
 * Adapts GuideDashboardFragment.buildFeatureList to an RxJava Func1. Each call casts its argument
 * to AppStageConfig, so any other type throws ClassCastException, and returns whatever the
 * fragment builds.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class GuideDashboardConfigFunc implements Func1 {
  private final GuideDashboardFragment fragment;

  private GuideDashboardConfigFunc(GuideDashboardFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(GuideDashboardFragment fragment) {
    return new GuideDashboardConfigFunc(fragment);
  }

  @Override
  public Object call(Object config) {
    return this.fragment.buildFeatureList(
      ((AppStageConfig) config)
    );
  }
}
