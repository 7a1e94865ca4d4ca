/*
 * Rx function that turns each profile into the fragment's badgeUpdatesFor stream of menu UI
 * states, so a flatMap over profiles yields menu states for each profile it receives.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileCountFunc implements Func1<Profile, rx.Observable<MenuUiState>> {

  private final LeftMenuFragment fragment;

  private ProfileCountFunc(LeftMenuFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1<Profile, rx.Observable<MenuUiState>> create(LeftMenuFragment fragment) {
    return new ProfileCountFunc(fragment);
  }

  @Override
  public rx.Observable<MenuUiState> call(Profile profile) {
    return fragment.badgeUpdatesFor(profile);
  }
}
