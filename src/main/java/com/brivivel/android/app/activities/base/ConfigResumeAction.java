/*
 * RxJava Action1 that, for each ConfigDetails emitted, calls applyConfig on the stored activity
 * with the stored SharedPreferences. Both are bound once, through the create factory.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.config.ConfigDetails;

import rx.functions.Action1;

final class ConfigResumeAction implements Action1<ConfigDetails> {
  private final BaseAppActivity activity;
  private final SharedPreferences preferences;

  /**
   * The constructor is private, so create is the only way to build one.
   */
  private ConfigResumeAction(BaseAppActivity activity, SharedPreferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }

  public static Action1<ConfigDetails> create(BaseAppActivity activity, SharedPreferences preferences) {
    return new ConfigResumeAction(activity, preferences);
  }

  @Override
  public void call(ConfigDetails appConfig) {
    activity.applyConfig(preferences, appConfig);
  }
}
