/*
 * Wraps BaseAppActivity.configDetails as an RxJava Func1, so a stream of AppStageConfig values can
 * be mapped to config details through one shared, stateless instance.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigMapper implements Func1 {
  private static final AppStageConfigMapper INSTANCE = new AppStageConfigMapper();

  private AppStageConfigMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object appStageConfig) {
    return BaseAppActivity.configDetails((AppStageConfig) appStageConfig);
  }
}
