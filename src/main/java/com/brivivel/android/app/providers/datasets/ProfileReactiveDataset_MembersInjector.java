/*
 * Fills the fields of a ProfileReactiveDataset that its constructor leaves unset: first those of
 * ReactiveDataset of Profile through the supertype injector, then socialProvider from its
 * provider.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileReactiveDataset_MembersInjector implements MembersInjector<ProfileReactiveDataset> {
  private final MembersInjector<ReactiveDataset<Profile>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public ProfileReactiveDataset_MembersInjector(
      MembersInjector<ReactiveDataset<Profile>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(ProfileReactiveDataset instance) {
    // A null instance fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, so the base class is fully injected before the subclass field
    // is set.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<ProfileReactiveDataset> create(
      MembersInjector<ReactiveDataset<Profile>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    return new ProfileReactiveDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
