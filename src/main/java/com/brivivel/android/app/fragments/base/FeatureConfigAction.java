/*
 * Rx callback that forwards each emitted value to AbstractFeatureFragment.onAppConfigLoaded; the
 * raw Action1 casts every value to AppStageConfig, so any other emitted type throws
 * ClassCastException inside the subscriber.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

/**
 * Hands each loaded app config to the feature fragment.
 */
final class FeatureConfigAction implements Action1 {
  private final AbstractFeatureFragment fragment;

  private FeatureConfigAction(AbstractFeatureFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(AbstractFeatureFragment fragment) {
    return new FeatureConfigAction(fragment);
  }

  @Override
  public void call(Object appConfig) {
    fragment.onAppConfigLoaded((AppStageConfig) appConfig);
  }
}
