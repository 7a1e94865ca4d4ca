/*
 * Dagger members injector for ChangePasswordFragment. It runs the supertype injector for inherited
 * fields, then assigns socialProvider from a get() on its provider on each call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final MembersInjector<? super ChangePasswordFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;

  public ChangePasswordFragment_MembersInjector(MembersInjector<? super ChangePasswordFragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider) {
    // These asserts run only with assertions enabled. Otherwise a null argument fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Rejects null before the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProviderProvider.get();
  }

  public static MembersInjector<ChangePasswordFragment> create(MembersInjector<? super ChangePasswordFragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider) {
    return new ChangePasswordFragment_MembersInjector(supertypeInjector, socialProviderProvider);
  }
}
