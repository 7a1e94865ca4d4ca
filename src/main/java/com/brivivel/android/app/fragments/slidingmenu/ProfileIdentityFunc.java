/*
 * Shared stateless predicate that lets an Rx filter drop profiles for which the fragment's static
 * isProfileNotNull returns false; one instance is reused because it holds no state.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileIdentityFunc implements Func1<Profile, Boolean> {
  private static final ProfileIdentityFunc instance = new ProfileIdentityFunc();

  private ProfileIdentityFunc() {
  }

  public static Func1<Profile, Boolean> getInstance() {
    return instance;
  }

  @Override
  public Boolean call(Profile profile) {
    return LeftMenuFragment.isProfileNotNull(profile);
  }
}
