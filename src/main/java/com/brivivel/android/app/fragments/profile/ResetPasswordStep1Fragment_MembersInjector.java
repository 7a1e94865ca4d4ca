/*
 * Dagger members injector for ResetPasswordStep1Fragment. It runs the supertype injector for
 * inherited fields, then assigns socialProvider from a get() on its provider. The provider is kept
 * and read again on every injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordStep1Fragment_MembersInjector implements MembersInjector<ResetPasswordStep1Fragment> {
  private final MembersInjector<? super ResetPasswordStep1Fragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;

  public ResetPasswordStep1Fragment_MembersInjector(MembersInjector<? super ResetPasswordStep1Fragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider) {
    // These asserts run only with assertions enabled. Otherwise a null argument fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
  }

  @Override
  public void injectMembers(ResetPasswordStep1Fragment instance) {
    // Rejects null before the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this throws, socialProvider stays unset.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProviderProvider.get();
  }

  public static MembersInjector<ResetPasswordStep1Fragment> create(MembersInjector<? super ResetPasswordStep1Fragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider) {
    return new ResetPasswordStep1Fragment_MembersInjector(supertypeInjector, socialProviderProvider);
  }
}
