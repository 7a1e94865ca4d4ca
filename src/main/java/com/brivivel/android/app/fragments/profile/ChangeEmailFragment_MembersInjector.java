/*
 * Dagger members injector for ChangeEmailFragment. After the supertype injector has set inherited
 * fields, it assigns socialProvider and profileDataset from their providers. The providers are
 * kept and read again on each injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final MembersInjector<? super ChangeEmailFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public ChangeEmailFragment_MembersInjector(MembersInjector<? super ChangeEmailFragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider, Provider<ProfileReactiveDataset> profileDatasetProvider) {
    // These asserts run only with assertions enabled, so a null provider otherwise fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before this class's own fields. If it throws, both fields below stay unset.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProviderProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  /**
   * Takes its parameters in the same order as the constructor.
   */
  public static MembersInjector<ChangeEmailFragment> create(MembersInjector<? super ChangeEmailFragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider, Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new ChangeEmailFragment_MembersInjector(supertypeInjector, socialProviderProvider, profileDatasetProvider);
  }
}
