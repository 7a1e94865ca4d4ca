/*
 * Click listener that calls the fragment's openGeneralSettings with the badge and hub settings
 * pair captured at creation plus the clicked view. The pair is fixed, so newer values need a new
 * listener to take effect.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;
import android.view.View;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;

final class PairClickListener implements View.OnClickListener {
  private final LeftMenuFragment fragment;
  private final Pair<Badge, HubSettings> pair;

  private PairClickListener(
      LeftMenuFragment fragment,
      Pair<Badge, HubSettings> pair
  ) {
    this.fragment = fragment;
    this.pair = pair;
  }

  public static View.OnClickListener create(
      LeftMenuFragment fragment,
      Pair<Badge, HubSettings> pair
  ) {
    return new PairClickListener(fragment, pair);
  }

  @Override
  public void onClick(View view) {
    fragment.openGeneralSettings(pair, view);
  }
}
