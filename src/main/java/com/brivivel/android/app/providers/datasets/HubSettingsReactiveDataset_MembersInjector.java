/*
 * Completes a HubSettingsReactiveDataset after construction. The supertype injector first fills
 * whatever ReactiveDataset<HubSettings> takes by injection, then this class sets the subclass's
 * socialProvider field.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HubSettingsReactiveDataset_MembersInjector implements MembersInjector<HubSettingsReactiveDataset> {
  private final MembersInjector<ReactiveDataset<HubSettings>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public HubSettingsReactiveDataset_MembersInjector(
      MembersInjector<ReactiveDataset<HubSettings>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(HubSettingsReactiveDataset instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members first, then the subclass field, the same order as the badge dataset's
    // injector.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  /**
   * Same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<HubSettingsReactiveDataset> create(
      MembersInjector<ReactiveDataset<HubSettings>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    return new HubSettingsReactiveDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
