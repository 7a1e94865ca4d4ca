/*
 * Dagger members injector for ResetPasswordStep2Fragment. It runs the supertype injector for
 * inherited fields, then assigns socialProvider from a get() on its provider. The provider is kept
 * and read again on every injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordStep2Fragment_MembersInjector implements MembersInjector<ResetPasswordStep2Fragment> {
  private final MembersInjector<? super ResetPasswordStep2Fragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;

  public ResetPasswordStep2Fragment_MembersInjector(MembersInjector<? super ResetPasswordStep2Fragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider) {
    // These asserts run only with assertions enabled. Otherwise a null argument fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
  }

  @Override
  public void injectMembers(ResetPasswordStep2Fragment instance) {
    // Rejects null before the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this throws, socialProvider stays unset.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProviderProvider.get();
  }

  public static MembersInjector<ResetPasswordStep2Fragment> create(MembersInjector<? super ResetPasswordStep2Fragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider) {
    return new ResetPasswordStep2Fragment_MembersInjector(supertypeInjector, socialProviderProvider);
  }
}
