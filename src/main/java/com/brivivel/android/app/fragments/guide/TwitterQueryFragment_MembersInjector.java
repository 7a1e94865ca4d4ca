/*
 * Injects a TwitterQueryFragment: after the superclass injector has run, three fields are set from
 * their providers in this order: flowUtils, profileDataset and metadataHelper. The static create
 * method and the public constructor take the same four arguments in the same order and build the
 * same injector.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TwitterQueryFragment_MembersInjector implements MembersInjector<TwitterQueryFragment> {
  private final MembersInjector<? super TwitterQueryFragment> supertypeInjector;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<AppMetadataHelper> metadataHelperProvider;

  public TwitterQueryFragment_MembersInjector(MembersInjector<? super TwitterQueryFragment> supertypeInjector, Provider<FlowUtils> flowUtilsProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<AppMetadataHelper> metadataHelperProvider) {
    // Each assert checks one argument, and only when assertions are enabled; with them off, a null
    // provider is stored and fails at its first get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert metadataHelperProvider != null;
    this.metadataHelperProvider = metadataHelperProvider;
  }

  @Override
  public void injectMembers(TwitterQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before these three fields.
    supertypeInjector.injectMembers(instance);
    // Each get() runs on every injection, and the scope of each binding decides whether instances
    // are shared between fragments.
    instance.flowUtils = flowUtilsProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.metadataHelper = metadataHelperProvider.get();
  }

  public static MembersInjector<TwitterQueryFragment> create(MembersInjector<? super TwitterQueryFragment> supertypeInjector, Provider<FlowUtils> flowUtilsProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<AppMetadataHelper> metadataHelperProvider) {
    return new TwitterQueryFragment_MembersInjector(supertypeInjector, flowUtilsProvider, profileDatasetProvider, metadataHelperProvider);
  }
}
