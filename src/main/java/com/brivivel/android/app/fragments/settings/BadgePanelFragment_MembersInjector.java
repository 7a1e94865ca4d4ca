/*
 * Dagger members injector that fills a BadgePanelFragment's fields. injectMembers first runs the
 * BaseAppFragment injector for inherited members, then assigns eight of the fragment's own fields,
 * one from each matching provider. The static create factory builds the injector from the same
 * nine arguments. Because get() is called on every injection, whether two fragments share an
 * instance depends on each provider's scope.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.squareup.okhttp.OkHttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BadgePanelFragment_MembersInjector implements MembersInjector<BadgePanelFragment> {
  /**
   * Injector for the members BadgePanelFragment inherits from BaseAppFragment.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<OkHttpClient> mOkHttpClientProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  /**
   * The asserts only check for null when the runtime enables assertions, which Android normally
   * leaves off. Otherwise a null provider surfaces later as a NullPointerException inside
   * injectMembers.
   */
  public BadgePanelFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mBadgeReactiveDatasetProvider != null;
    this.mBadgeReactiveDatasetProvider = mBadgeReactiveDatasetProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(BadgePanelFragment instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own, so base members are set up by the time
    // the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each field gets the provider's get() result at injection time. The fields are written
    // directly, so they must stay non-private in BadgePanelFragment.
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.httpClient = mOkHttpClientProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.badgeDataset = mBadgeReactiveDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Factory equivalent to the constructor, with the same argument order, which must match the
   * field each provider fills.
   */
  public static MembersInjector<BadgePanelFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    return new BadgePanelFragment_MembersInjector(supertypeInjector, mSocialProvider, mHoustonProvider, mOkHttpClientProvider, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mBadgeReactiveDatasetProvider, mBadgeTagsReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
