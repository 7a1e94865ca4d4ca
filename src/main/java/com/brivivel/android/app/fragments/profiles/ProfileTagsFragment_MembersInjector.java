/*
 * Injects a ProfileTagsFragment's tagsDataset and settingsReactiveDataset for Dagger, after first
 * handing the instance to the injector of its supertype. The constructor, or its static twin
 * create, stores the two providers. Each injectMembers call then asks each provider once, in field
 * order.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileTagsFragment_MembersInjector implements MembersInjector<ProfileTagsFragment> {
  /**
   * Typed with ? super, so an injector declared for any superclass of ProfileTagsFragment fits
   * here.
   */
  private final MembersInjector<? super ProfileTagsFragment> supertypeInjector;
  private final Provider<BadgeTagsReactiveDataset> tagsDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider;

  public ProfileTagsFragment_MembersInjector(MembersInjector<? super ProfileTagsFragment> supertypeInjector, Provider<BadgeTagsReactiveDataset> tagsDatasetProvider, Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider) {
    // Active only with assertions enabled; otherwise the argument is stored as passed.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert tagsDatasetProvider != null;
    this.tagsDatasetProvider = tagsDatasetProvider;
    assert settingsReactiveDatasetProvider != null;
    this.settingsReactiveDatasetProvider = settingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(ProfileTagsFragment instance) {
    // Throws before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, and the tag and settings datasets follow.
    supertypeInjector.injectMembers(instance);
    instance.tagsDataset = tagsDatasetProvider.get();
    instance.settingsReactiveDataset = settingsReactiveDatasetProvider.get();
  }

  public static MembersInjector<ProfileTagsFragment> create(MembersInjector<? super ProfileTagsFragment> supertypeInjector, Provider<BadgeTagsReactiveDataset> tagsDatasetProvider, Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider) {
    return new ProfileTagsFragment_MembersInjector(supertypeInjector, tagsDatasetProvider, settingsReactiveDatasetProvider);
  }
}
