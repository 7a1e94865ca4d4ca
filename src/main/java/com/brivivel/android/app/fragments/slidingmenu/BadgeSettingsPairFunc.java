/*
 * Combines a badge and hub settings into one Android Pair, so a two-argument Rx step can pass both
 * values on as a single item.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func2;

final class BadgeSettingsPairFunc implements Func2<Badge, HubSettings, Pair<Badge, HubSettings>> {
  /**
   * One shared instance serves every caller because the function keeps no state.
   */
  private static final BadgeSettingsPairFunc instance = new BadgeSettingsPairFunc();

  private BadgeSettingsPairFunc() {
  }

  public static Func2<Badge, HubSettings, Pair<Badge, HubSettings>> getInstance() {
    return instance;
  }

  @Override
  public Pair<Badge, HubSettings> call(Badge badge, HubSettings hubSettings) {
    return Pair.create(badge, hubSettings);
  }
}
