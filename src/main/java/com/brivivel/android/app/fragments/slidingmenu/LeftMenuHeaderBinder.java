/*
 * Rx callback that binds a badge and hub settings pair to a header's title, subtitle, avatar and
 * icon views by calling the fragment's bindProfileViews. The views and an index are captured once
 * at creation, so every emitted pair is bound to the same set of views; only the pair changes
 * between calls.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.functions.Action1;

final class LeftMenuHeaderBinder implements Action1<Pair<Badge, HubSettings>> {

  private final LeftMenuFragment fragment;
  private final TextView titleView;
  private final TextView subtitleView;
  private final RoundedImageView avatarView;
  /**
   * An int passed unchanged to bindProfileViews between the avatar and icon views; this class
   * never reads it.
   */
  private final int index;
  private final ImageView iconView;

  private LeftMenuHeaderBinder(
      LeftMenuFragment fragment,
      TextView titleView,
      TextView subtitleView,
      RoundedImageView avatarView,
      int index,
      ImageView iconView
  ) {
    this.fragment = fragment;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.index = index;
    this.iconView = iconView;
  }

  public static Action1<Pair<Badge, HubSettings>> create(
      LeftMenuFragment fragment,
      TextView titleView,
      TextView subtitleView,
      RoundedImageView avatarView,
      int index,
      ImageView iconView
  ) {
    return new LeftMenuHeaderBinder(
        fragment,
        titleView,
        subtitleView,
        avatarView,
        index,
        iconView
    );
  }

  @Override
  public void call(Pair<Badge, HubSettings> badgeHubSettingsPair) {
    // Arguments follow the order bindProfileViews expects, with the emitted pair always last.
    fragment.bindProfileViews(
        titleView,
        subtitleView,
        avatarView,
        index,
        iconView,
        badgeHubSettingsPair
    );
  }
}
