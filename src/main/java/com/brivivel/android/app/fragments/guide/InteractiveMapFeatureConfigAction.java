/*
 * Sends each emitted value, cast to AppStageConfig, to
 * InteractiveMapFeatureFragment.onConfigLoaded as an RxJava Action1. The fragment reference is
 * captured once by create and used for every later emission.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class InteractiveMapFeatureConfigAction implements Action1 {
  private final InteractiveMapFeatureFragment fragment;

  private InteractiveMapFeatureConfigAction(InteractiveMapFeatureFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InteractiveMapFeatureFragment fragment) {
    return new InteractiveMapFeatureConfigAction(fragment);
  }

  @Override
  public void call(Object config) {
    this.fragment.onConfigLoaded(
      ((AppStageConfig) config)
    );
  }
}
