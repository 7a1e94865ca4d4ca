/*
 * Passes each emitted value, cast to AppStageConfig, to
 * GuideDashboardListFragment.applyHeaderAppearance. The call is packaged as an RxJava Action1
 * bound through create to one fragment instance.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class GuideDashboardListConfigAction implements Action1 {
  private final GuideDashboardListFragment fragment;

  private GuideDashboardListConfigAction(GuideDashboardListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuideDashboardListFragment fragment) {
    return new GuideDashboardListConfigAction(fragment);
  }

  @Override
  public void call(Object config) {
    this.fragment.applyHeaderAppearance(
      ((AppStageConfig) config)
    );
  }
}
