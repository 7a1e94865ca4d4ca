/*
 * Forwards each emitted value to GuideDashboardGridFragment.showFeatures as an RxJava Action1,
 * after casting it to AppStageConfig. The fragment is captured once by create and used for every
 * emission.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class GuideDashboardGridConfigAction implements Action1 {
  private final GuideDashboardGridFragment fragment;

  private GuideDashboardGridConfigAction(GuideDashboardGridFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuideDashboardGridFragment fragment) {
    return new GuideDashboardGridConfigAction(fragment);
  }

  @Override
  public void call(Object config) {
    this.fragment.showFeatures(
      ((AppStageConfig) config)
    );
  }
}
