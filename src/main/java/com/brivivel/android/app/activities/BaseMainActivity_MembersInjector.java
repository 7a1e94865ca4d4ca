/*
 * Fills the dependency fields of a BaseMainActivity for Dagger. injectMembers first hands the
 * instance to the injector given for BaseMainWtfActivity, so the fields of the superclass chain
 * are set before the four that BaseMainActivity declares. The constructor or create stores the
 * five collaborators once, and each later injection calls get() on every provider again.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  /**
   * Runs first in injectMembers, so inherited fields are already set when this class's own fields
   * are assigned.
   */
  private final MembersInjector<BaseMainWtfActivity> supertypeInjector;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<BadgeReactiveDataset> badgeDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public BaseMainActivity_MembersInjector(
      MembersInjector<BaseMainWtfActivity> supertypeInjector,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at its get() call during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert badgeDatasetProvider != null;
    this.badgeDatasetProvider = badgeDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // A null instance stops the call before the superclass injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Changing this order would let the superclass injector run after this class's fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.socialProvider = socialProviderProvider.get();
    instance.badgeDataset = badgeDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Static factory that does the same as the constructor. Its arguments go to it in the same
   * order.
   */
  public static MembersInjector<BaseMainActivity> create(
      MembersInjector<BaseMainWtfActivity> supertypeInjector,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new BaseMainActivity_MembersInjector(supertypeInjector, mAppMetadataHelperProvider, socialProviderProvider, badgeDatasetProvider, hubSettingsDatasetProvider);
  }
}
