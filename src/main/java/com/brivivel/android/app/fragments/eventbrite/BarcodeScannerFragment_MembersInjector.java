/*
 * Dagger member injector for BarcodeScannerFragment: it fills BaseAppFragment's fields through the
 * supertype injector, then sets the fragment's socialProvider from its provider.
 */
package com.brivivel.android.app.fragments.eventbrite;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;

  /**
   * Both arguments are checked only by assert, which is skipped unless assertions are enabled.
   */
  public BarcodeScannerFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
  }

  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
    // A null fragment throws before any injection starts, so nothing is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so an unscoped provider may hand each fragment its own
    // SocialProvider.
    instance.socialProvider = socialProviderProvider.get();
  }

  public static MembersInjector<BarcodeScannerFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider) {
    return new BarcodeScannerFragment_MembersInjector(supertypeInjector, socialProviderProvider);
  }
}
