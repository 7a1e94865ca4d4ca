/*
 * Dagger members injector for ProfileVerificationFragment. It first runs the BaseLoginFragment
 * injector on the same instance, then takes one SocialProvider and one ProfileReactiveDataset from
 * their providers and stores them in the fragment's fields. create is a static factory over the
 * constructor.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileVerificationFragment_MembersInjector implements MembersInjector<ProfileVerificationFragment> {
  private final MembersInjector<BaseLoginFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public ProfileVerificationFragment_MembersInjector(MembersInjector<BaseLoginFragment> supertypeInjector, Provider<SocialProvider> mSocialProvider, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails later, at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(ProfileVerificationFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so inherited fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether fragments share an instance depends on how
    // each provider is scoped.
    instance.socialProvider = mSocialProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  public static MembersInjector<ProfileVerificationFragment> create(MembersInjector<BaseLoginFragment> supertypeInjector, Provider<SocialProvider> mSocialProvider, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
      return new ProfileVerificationFragment_MembersInjector(supertypeInjector, mSocialProvider, mProfileReactiveDatasetProvider);
  }
}
