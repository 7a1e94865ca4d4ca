/*
 * Fills a PostDetailsFragment's injected fields. injectMembers passes the instance to the
 * BaseAppFragment injector, then asks each of five providers for a value and stores it in the
 * matching field, in declaration order. The injector holds only the providers, so one instance can
 * inject any number of fragments, and each call asks every provider again.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;

  public PostDetailsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // Asserts are checked only when assertions are enabled; without them a null argument is stored
    // and surfaces as a NullPointerException at the first get in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public void injectMembers(PostDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first; if it throws, none of the five fields below is touched.
    supertypeInjector.injectMembers(instance);
    // Each get runs in turn; if one throws, the fields assigned above stay set and those below
    // keep their previous values.
    instance.socialProvider = socialProviderProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; callers see only the
   * MembersInjector type.
   */
  public static MembersInjector<PostDetailsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new PostDetailsFragment_MembersInjector(supertypeInjector, socialProviderProvider, reactiveDataFacadeProvider, hubSettingsDatasetProvider, keenHelperProvider, flowUtilsProvider);
  }
}
